/*
 * Member visitor that hands each annotation to the loader's loadAnnotation, which appends to a
 * list supplied by the creator. finish does nothing, so the creator reads the list directly.
 */
package kotlin.metadata;

import java.util.ArrayList;

import jvm.SourceInfo;
import names.ClassId;

public final class DeferredAnnotationCollector implements BinaryClass.MemberVisitor {
    public final ArrayList<Object> annotations;
    public final AbstractAnnotationLoader<Object, AbstractAnnotationLoader.Storage<Object>> entries;

    public DeferredAnnotationCollector(AbstractAnnotationLoader<Object, AbstractAnnotationLoader.Storage<Object>> entries, ArrayList<Object> annotations) {
        this.entries = entries;
        this.annotations = annotations;
    }

    @Override
    public final void finish() {
    }

    @Override
    public final BinaryClass.ArgumentVisitor visitAnnotation(ClassId classId, SourceInfo source) {
        // The returned argument visitor fills the annotation in; the shared list is passed on each
        // call, so all annotations land in one list.
        return this.entries.loadAnnotation(classId, source, this.annotations);
    }
}
