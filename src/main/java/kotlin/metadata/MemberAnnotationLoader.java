/*
 * Gathers annotations and constant initializers of a binary class's members into maps owned by the
 * caller. The two create methods build a member signature and return a visitor for that member. A
 * visitor collects annotations through the constant loader and stores its list only in finish, and
 * only when the list is non-empty, so finish must run for member annotations to be recorded.
 * Parameter annotations skip finish and go into the map at once.
 */
package kotlin.metadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jvm.SourceInfo;
import kotlin.jvm.internal.Intrinsics;
import names.ClassId;
import names.Name;

/**
 * Member visitor that records annotations per member signature into annotationMap, and fields'
 * constant initializers into propertyConstants. The caller passes in both maps and reads them
 * afterwards.
 */
public final class MemberAnnotationLoader {
    public final BinaryClass kotlinClass;
    public final AbstractConstantLoader<Object, Object> annotationLoader;
    public final HashMap<MemberSignature, List<Object>> annotationMap;
    public final HashMap<MemberSignature, Object> propertyConstants;

    public MemberAnnotationLoader(AbstractConstantLoader loader, HashMap map, BinaryClass binaryClass, HashMap propertyConstants) {
        this.annotationLoader = loader;
        this.annotationMap = map;
        this.kotlinClass = binaryClass;
        this.propertyConstants = propertyConstants;
    }

    /**
     * Keys are name + "#" + descriptor, e.g. "count" and "I" give "count#I". A constant
     * initializer, when there is one, is loaded into propertyConstants under the same key.
     */
    public final MemberAnnotationVisitor createMemberSignature(Name name, String desc, Object initializer) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        String nameAsString = name.asString();
        Intrinsics.checkNotNullExpressionValue(nameAsString, "name.asString()");
        MemberSignature signature = new MemberSignature(nameAsString + "#" + desc);
        if (initializer != null) {
            // The loader may return null for an initializer it cannot turn into a constant; then
            // nothing is stored, and put overwrites any earlier constant for the key.
            Object constant = this.annotationLoader.loadConstant(desc, initializer);
            if (constant != null) {
                this.propertyConstants.put(signature, constant);
            }
        }
        return new MemberAnnotationVisitor(signature);
    }

    public final PropertyAnnotationCollector createPropertySignature(Name name, String desc) {
        Intrinsics.checkNotNullParameter(name, "name");
        String nameAsString = name.asString();
        Intrinsics.checkNotNullExpressionValue(nameAsString, "name.asString()");
        // No separator here: "count" and "I" give "countI", unlike the "#" form in
        // createMemberSignature.
        MemberSignature signature = new MemberSignature(nameAsString.concat(desc));
        return new PropertyAnnotationCollector(signature);
    }

    public class MemberAnnotationVisitor implements BinaryClass.MemberVisitor {
        public final MemberSignature signature;
        public final ArrayList<Object> annotations;

        public MemberAnnotationVisitor(MemberSignature signature) {
            this.signature = signature;
            // A new list for each visitor, appended to by loadAnnotation as each annotation is
            // visited.
            this.annotations = new ArrayList<>();
        }

        @Override
        public final void finish() {
            // Skipping empty lists keeps annotationMap limited to annotated members; a second
            // visit of the same signature replaces the earlier list.
            if (!this.annotations.isEmpty()) {
                MemberAnnotationLoader.this.annotationMap.put(this.signature, this.annotations);
            }
        }

        @Override
        public final BinaryClass.ArgumentVisitor visitAnnotation(ClassId classId, SourceInfo source) {
            return MemberAnnotationLoader.this.annotationLoader.loadAnnotation(classId, source, this.annotations);
        }
    }

    public final class PropertyAnnotationCollector extends MemberAnnotationVisitor {
        public PropertyAnnotationCollector(MemberSignature signature) {
            super(signature);
        }

        public final LoadingArgumentVisitor loadParameterAnnotation(int index, ClassId classId, SourceInfo source) {
            MemberSignature signature = this.signature;
            Intrinsics.checkNotNullParameter(signature, "signature");
            // Parameter keys add "@" and the index, e.g. "countI" and 0 give "countI@0".
            MemberSignature jvmFieldSignature = new MemberSignature(signature.signature + "@" + index);
            AbstractConstantLoader<Object, Object> abstractConstantLoader = MemberAnnotationLoader.this.annotationLoader;
            // The list is created on the first annotation for this index and stored at once, so
            // later annotations on the same index append to it.
            List<Object> list = MemberAnnotationLoader.this.annotationMap.get(jvmFieldSignature);
            if (list == null) {
                list = new ArrayList<>();
                MemberAnnotationLoader.this.annotationMap.put(jvmFieldSignature, list);
            }
            return abstractConstantLoader.loadAnnotation(classId, source, list);
        }
    }
}
