/*
 * Adds loading of compile-time property constants from binary classes to the annotation loader.
 * For each class, constantCache builds one MemberConstantStore through ClassStorageLoader and
 * reuses it afterwards. The shared loadConstant finds the binary class and computes the member
 * signature. A getter function then picks one of the store's constant maps, and signed constants
 * are rewrapped as unsigned when the expected type is unsigned. Subclasses supply
 * loadConstant(desc, initializer), which turns a raw field initializer into a constant while
 * members are visited.
 */
package kotlin.metadata;

import binary.BinaryVersion;
import binary.Flags;
import builtins.UnsignedTypes;
import constants.ByteConst;
import constants.ConstValue;
import constants.IntConst;
import constants.LongConst;
import constants.ShortConst;
import constants.UByteConst;
import constants.UIntConst;
import constants.ULongConst;
import constants.UShortConst;
import descriptors.SourceElement;
import jvm.ClassFinder;
import loading.ConstantLoader;
import loading.MemberContainer;
import loading.MemberKind;
import proto.PropertyProto;
import protoext.PropertyChecks;
import storage.CacheManager;
import storage.CachedFunction;
import types.TypeModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A is the annotation type and C the constant type; MemberConstantStore is the per-class storage
 * the base loader works with.
 */
public abstract class AbstractConstantLoader<A, C> extends AbstractAnnotationLoader<A, AbstractConstantLoader.MemberConstantStore<? extends A, ? extends C>> implements ConstantLoader<A, C> {

    /**
     * Keyed by BinaryClass; the store for a class is built on the first request and then reused.
     */
    public final CachedFunction<BinaryClass, MemberConstantStore<A, C>> constantCache;

    public static final class MemberConstantStore<A, C> extends AbstractAnnotationLoader.Storage<A> {

        /**
         * Annotation lists per member signature; propertyConstants and fieldConstants both map
         * signatures to constants of type C.
         */
        public final Map<MemberSignature, List<A>> allAnnotations;
        public final Map<MemberSignature, C> propertyConstants;
        public final Map<MemberSignature, C> fieldConstants;

        public MemberConstantStore(
                HashMap allAnnotations,
                HashMap propertyConstants,
                HashMap fieldConstants) {
            this.allAnnotations = allAnnotations;
            this.propertyConstants = propertyConstants;
            this.fieldConstants = fieldConstants;
        }
    }

    public AbstractConstantLoader(CacheManager storageManager, ClassFinder kotlinClassFinder) {
        super(kotlinClassFinder);
        // The loader passes itself to the cache function, which calls back into loadConstant(desc,
        // initializer) while scanning each class.
        constantCache =
                storageManager.createCache(new ClassStorageLoader((AbstractConstantLoader<Object, Object>) this));
    }

    /**
     * The constant for a field's initializer of the given descriptor, or null when it is none.
     */
    public abstract C loadConstant(String desc, Object initializer);

    @Override
    public final C loadGetterConstant(
            MemberContainer container,
            PropertyProto proto,
            TypeModel expectedType) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        // The getter kind pairs with PropertyConstantGetter, which reads the store's
        // fieldConstants map.
        return (C) loadConstant(
                container, proto, MemberKind.PROPERTY_GETTER, expectedType, PropertyConstantGetter.INSTANCE
        );
    }

    @Override
    public final C loadPropertyConstant(
            MemberContainer container,
            PropertyProto proto,
            TypeModel expectedType) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        // The property kind pairs with FieldConstantGetter, which reads the store's
        // propertyConstants map.
        return (C) loadConstant(
                container, proto, MemberKind.PROPERTY, expectedType, FieldConstantGetter.INSTANCE
        );
    }

    public final C loadConstant(
            MemberContainer container,
            PropertyProto proto,
            MemberKind kind,
            TypeModel expectedType,
            Function2<? super MemberConstantStore<? extends A, ? extends C>, ? super MemberSignature, ? extends C> getter) {
        BinaryClass kotlinClass;
        // The lookup gets the property's visibility from its flags and whether it is declared
        // const.
        kotlinClass = findClass(container, true, true, Flags.VISIBILITY.get(proto.flags), PropertyChecks.isConst(proto));

        if (kotlinClass == null) {
            // Fallback: a class container whose source element is a BinarySourceElement already
            // knows its binary class.
            if (container instanceof MemberContainer.ClassContainer) {
                SourceElement source = ((MemberContainer.ClassContainer) container).source;
                BinarySourceElement binarySource =
                        source instanceof BinarySourceElement ? (BinarySourceElement) source : null;
                kotlinClass = binarySource != null ? binarySource.binaryClass : null;
            }
        }

        // No binary class means there is no stored constant to read.
        if (kotlinClass == null) return null;

        BinaryVersion classVersion = kotlinClass.getHeader().metadataVersion;
        BinaryVersion unsignedVersion = VersionThresholds.UNSIGNED_CONSTANTS;
        // The result decides how getSignature builds the signature, depending on whether the class
        // metadata reaches the UNSIGNED_CONSTANTS version.
        boolean isUnsignedConstant =
                classVersion.isAtLeast(unsignedVersion.major, unsignedVersion.minor, unsignedVersion.patch);
        MemberSignature signature = AbstractAnnotationLoader.getSignature(
                proto, container.nameTable, container.typeTable, kind, isUnsignedConstant);
        // A property with no signature of this kind has no entry in either map.
        if (signature == null) return null;

        // The cache builds the store or returns the existing one, and the getter picks a map and
        // reads it under the signature.
        C constant = (C) ((Function2) getter).invoke(
                ((CacheManager.CachingFunction) constantCache).invoke(kotlinClass), signature);
        if (constant == null) {
            return null;
        } else if (UnsignedTypes.isUnsignedType(expectedType)) {
            ConstValue rawConstant = (ConstValue) constant;
            if (rawConstant instanceof ByteConst)
                return (C) new UByteConst(((Number) ((ByteConst) rawConstant).value).byteValue());
            else if (rawConstant instanceof ShortConst)
                return (C) new UShortConst(((Number) ((ShortConst) rawConstant).value).shortValue());
            else if (rawConstant instanceof IntConst)
                return (C) new UIntConst(((Number) ((IntConst) rawConstant).value).intValue());
            else if (rawConstant instanceof LongConst)
                return (C) new ULongConst(((Number) ((LongConst) rawConstant).value).longValue());
        }
        return constant;
    }

    /**
     * Stateless singleton used for the getter path; it reads fieldConstants.
     */
    public static final class PropertyConstantGetter extends Lambda implements Function2 {
        public static final PropertyConstantGetter INSTANCE = new PropertyConstantGetter();

        public PropertyConstantGetter() {
            super(2);
        }

        @Override
        public final Object invoke(Object first, Object second) {
            MemberConstantStore store = (MemberConstantStore) first;
            MemberSignature it = (MemberSignature) second;
            Intrinsics.checkNotNullParameter(store, "$this$loadConstantFromProperty");
            Intrinsics.checkNotNullParameter(it, "it");
            return store.fieldConstants.get(it);
        }
    }

    /**
     * Stateless singleton used for the property path; it reads propertyConstants.
     */
    public static final class FieldConstantGetter extends Lambda implements Function2 {
        public static final FieldConstantGetter INSTANCE = new FieldConstantGetter();

        public FieldConstantGetter() {
            super(2);
        }

        @Override
        public final Object invoke(Object first, Object second) {
            MemberConstantStore store = (MemberConstantStore) first;
            MemberSignature it = (MemberSignature) second;
            Intrinsics.checkNotNullParameter(store, "$this$loadConstantFromProperty");
            Intrinsics.checkNotNullParameter(it, "it");
            return store.propertyConstants.get(it);
        }
    }
}
