/*
 * Tests pieces of a Kotlin metadata loader through small in-test classes. FakeClass reports one
 * annotated field and one method with an annotated parameter. Loader always finds that class,
 * records annotations as strings and wraps initializers as IntConst. The first test follows the
 * path from the cached per-class store, through its signature keys, to constants converted by the
 * expected type. The others check Preconditions' messages and failures and the fixed values of
 * flags, descriptor mapping and callback handling.
 */
package metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import binary.BinaryVersion;
import constants.ByteConst;
import constants.IntConst;
import constants.UByteConst;
import constants.UIntConst;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import jvm.SourceInfo;
import kotlin.metadata.AbstractAnnotationLoader;
import kotlin.metadata.AbstractConstantLoader;
import kotlin.metadata.BinaryClass;
import kotlin.metadata.DeferredAnnotationCollector;
import kotlin.metadata.ExposedFlags;
import kotlin.metadata.LoadingArgumentVisitor;
import kotlin.metadata.MemberAnnotationLoader;
import kotlin.metadata.MemberSignature;
import kotlin.metadata.MultiCallbackHandler;
import kotlin.metadata.ObjectDescriptorMapper;
import kotlin.metadata.Preconditions;
import loading.MemberContainer;
import names.ClassId;
import names.Name;
import proto.PropertyProto;
import storage.CacheManager;
import types.TypeModel;

import org.junit.Test;

public class KotlinMetadataPiecesTest {
    /** A compiled class with field count:I = 7 annotated @A and method foo(I)V whose parameter 0 is @P. */
    private static final class FakeClass implements BinaryClass {
        /**
         * Counts visitMembers calls so the test can see that the constant cache visits the class
         * once.
         */
        int visits;

        @Override
        public void visitMembers(MemberAnnotationLoader loader) {
            visits++;
            // Name, descriptor and initial value 7; the annotation visited here ends up under the
            // key count#I, and the 7 becomes the property's constant.
            MemberAnnotationLoader.MemberAnnotationVisitor field = loader.createMemberSignature(new Name("count"), "I", 7);
            field.visitAnnotation(new ClassId("A"), null);
            field.finish();
            // The parameter-0 annotation of this method is keyed foo(I)V@0.
            MemberAnnotationLoader.PropertyAnnotationCollector method = loader.createPropertySignature(new Name("foo"), "(I)V");
            method.loadParameterAnnotation(0, new ClassId("P"), null);
            method.finish();
        }

        @Override
        public Header getHeader() {
            return new Header(new BinaryVersion(1, 9, 0));
        }
    }

    private static final class Loader extends AbstractConstantLoader<Object, Object> {
        final FakeClass binaryClass = new FakeClass();

        Loader() {
            super(new CacheManager(), null);
        }

        @Override
        public BinaryClass findClass(MemberContainer container, boolean property, boolean field, Boolean isConst, boolean moved) {
            return binaryClass;
        }

        @Override
        public LoadingArgumentVisitor loadAnnotation(ClassId classId, SourceInfo source, List<Object> result) {
            // Each annotation is recorded as @ plus its class name in the caller's list; the
            // returned argument visitor does nothing.
            result.add("@" + classId.fqName);
            return new LoadingArgumentVisitor() {
            };
        }

        @Override
        public Object loadConstant(String desc, Object initializer) {
            // Initializers here are always Integers, so the field's 7 becomes IntConst(7).
            return new IntConst((Integer) initializer);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void loadersKeyAnnotationsAndConstantsBySignature() {
        Loader loader = new Loader();
        // Two invokes on the same class give the same store and only one visit, so stores are
        // cached per class.
        AbstractConstantLoader.MemberConstantStore<Object, Object> store = loader.constantCache.invoke(loader.binaryClass);
        assertSame(store, loader.constantCache.invoke(loader.binaryClass));
        assertEquals(1, loader.binaryClass.visits);
        // Keys: a field is name#descriptor, and a method parameter is name plus descriptor, then @
        // and the parameter index.
        assertEquals(Map.of(new MemberSignature("count#I"), List.of("@A"), new MemberSignature("foo(I)V@0"), List.of("@P")), store.allAnnotations);

        MemberContainer container = new MemberContainer(null, null);
        assertEquals(new IntConst(7), loader.loadPropertyConstant(container, new PropertyProto(0, 0, "count", "I"), new TypeModel("kotlin.Int")));
        PropertyProto proto = new PropertyProto(0, 0, "x", "I");
        assertNull(loader.loadPropertyConstant(container, proto, new TypeModel("kotlin.Int")));
        store.propertyConstants.put(new MemberSignature("x#I"), new IntConst(-1));
        store.fieldConstants.put(new MemberSignature("xI"), new ByteConst((byte) 5));
        assertEquals(new IntConst(-1), loader.loadPropertyConstant(container, proto, new TypeModel("kotlin.Int")));
        // The expected type converts signed constants: kotlin.UInt turns IntConst(-1) into
        // UIntConst(-1) and kotlin.UByte turns ByteConst(5) into UByteConst(5). kotlin.Int keeps
        // the constant as is.
        assertEquals(new UIntConst(-1), loader.loadPropertyConstant(container, proto, new TypeModel("kotlin.UInt")));
        assertEquals(new UByteConst((byte) 5), loader.loadGetterConstant(container, proto, new TypeModel("kotlin.UByte")));

        ArrayList<Object> deferred = new ArrayList<>();
        // Visiting annotation D through the collector runs loadAnnotation, which adds @D to the
        // list the collector was given.
        new DeferredAnnotationCollector((AbstractAnnotationLoader) loader, deferred).visitAnnotation(new ClassId("D"), null);
        assertEquals(List.of("@D"), deferred);
    }

    @Test
    public void preconditionsReportTheBrokenBound() {
        // Each message names the failed bound with the offending values in parentheses.
        assertEquals("index (4) must not be greater than size (3)",
                assertThrows(IndexOutOfBoundsException.class, () -> Preconditions.checkPositionIndex(4, 3)).getMessage());
        assertEquals("index (-1) must not be negative",
                assertThrows(IndexOutOfBoundsException.class, () -> Preconditions.checkElementIndex(-1, 3)).getMessage());
        assertEquals("end index (1) must not be less than start index (2)",
                assertThrows(IndexOutOfBoundsException.class, () -> Preconditions.checkRangeBounds(2, 1, 5)).getMessage());
        // With a negative second argument, the size, it throws IllegalArgumentException instead of
        // returning a message.
        assertThrows(IllegalArgumentException.class, () -> Preconditions.badPositionMessage(1, -1, "index"));
        // Either case is accepted: C and c both give 12, while g is no hex digit and throws.
        assertEquals(12, Preconditions.hexDigitValue('C'));
        assertEquals(12, Preconditions.hexDigitValue('c'));
        assertThrows(IllegalArgumentException.class, () -> Preconditions.hexDigitValue('g'));
        // An empty type set fails with AssertionError rather than giving an intersection type.
        assertThrows(AssertionError.class, () -> Preconditions.DEFAULT_INSTANCE.createIntersectionType(new LinkedHashSet<>()));
        // With the same null fourth argument, 0 with both flags false throws, while 2 with both
        // flags true and 3 succeeds with usage 2.
        assertThrows(NullPointerException.class, () -> Preconditions.toAttributes(0, false, false, null, 0));
        assertEquals(2, Preconditions.toAttributes(2, true, true, null, 3).usage);
        assertFalse(Preconditions.anyRunning(() -> false));
    }

    @Test
    public void flagsMappersAndCallbacksFollowTheirRules() {
        // DEFAULT_FLAGS is deprecated but not public. Its outer and super flags are one shared
        // object, which is public.
        ExposedFlags flags = ExposedFlags.DEFAULT_FLAGS;
        assertFalse(flags.isPublic);
        assertTrue(flags.isDeprecated);
        assertSame(flags.outerFlags, flags.superFlags);
        assertTrue(flags.outerFlags.isPublic);
        assertEquals("La/B;", ObjectDescriptorMapper.INSTANCE.invoke("a/B"));
        assertEquals("I", ObjectDescriptorMapper.INSTANCE.invoke("I"));

        // Kind 2 is COMMON; an unknown kind such as 9 gives the string null rather than throwing.
        assertEquals("COMMON", MultiCallbackHandler.describeKind(2));
        assertEquals("null", MultiCallbackHandler.describeKind(9));
        MultiCallbackHandler handler = new MultiCallbackHandler();
        // then(null) gives 403, and invoke with a PlayerEventListener calls its onEvent once.
        assertEquals(403, handler.then(null));
        int[] events = {0};
        handler.invoke((analytics.PlayerEventListener) () -> events[0]++);
        assertEquals(1, events[0]);
    }
}
