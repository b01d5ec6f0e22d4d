// Stand-in for kotlin-reflect's ClassDescriptor (its R8-merged users can't call the real one).
package descriptors;

public interface ClassDescriptor {
}
