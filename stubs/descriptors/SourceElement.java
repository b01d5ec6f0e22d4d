// Stand-in for kotlin-reflect's SourceElement (its R8-merged users can't call the real one).
package descriptors;

public interface SourceElement {
}
