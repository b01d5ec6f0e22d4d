/*
 * Callback pair that receives a class descriptor at the start and at the end of a visit.
 */
package kotlin.metadata;

import descriptors.ClassDescriptor;

public interface ClassAnnotationVisitor<T> {

    public void visitStart(ClassDescriptor descriptor);

    public void visitEnd(ClassDescriptor descriptor);
}
