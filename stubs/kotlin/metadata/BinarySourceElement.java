// Stand-in for kotlin-reflect's KotlinJvmBinarySourceElement: the compiled class a declaration
// comes from.
package kotlin.metadata;

import descriptors.SourceElement;

public class BinarySourceElement implements SourceElement {
    public final BinaryClass binaryClass;

    public BinarySourceElement(BinaryClass binaryClass) {
        this.binaryClass = binaryClass;
    }
}
