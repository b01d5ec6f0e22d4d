// Stand-in for kotlin-reflect's AbstractBinaryClassAnnotationLoader (its loadAnnotation is
// protected and its signatures are internal): finds a member's class, loads annotations, and
// builds a property's JVM signature.
package kotlin.metadata;

import java.util.List;

import jvm.ClassFinder;
import jvm.SourceInfo;
import loading.MemberContainer;
import loading.MemberKind;
import names.ClassId;
import proto.PropertyProto;

public abstract class AbstractAnnotationLoader<A, S extends AbstractAnnotationLoader.Storage<? extends A>> {
    public final ClassFinder kotlinClassFinder;

    public AbstractAnnotationLoader(ClassFinder kotlinClassFinder) {
        this.kotlinClassFinder = kotlinClassFinder;
    }

    public abstract BinaryClass findClass(MemberContainer container, boolean property, boolean field, Boolean isConst, boolean isMovedFromInterfaceCompanion);

    public abstract LoadingArgumentVisitor loadAnnotation(ClassId annotationClassId, SourceInfo source, List<A> result);

    /**
     * A property's field is "name#desc" and its getter "name" + "desc", or null without a name.
     */
    public static MemberSignature getSignature(PropertyProto proto, Object nameTable, Object typeTable, MemberKind kind, boolean requireHasFieldFlag) {
        // nameTable, typeTable and requireHasFieldFlag are not read here; kotlin-reflect resolves
        // the name and descriptor through those tables.
        if (proto.name == null) {
            return null;
        }
        return new MemberSignature(kind == MemberKind.PROPERTY ? proto.name + "#" + proto.desc : proto.name + proto.desc);
    }

    public abstract static class Storage<A> {
    }
}
