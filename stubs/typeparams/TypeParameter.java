// Stand-in for kotlin-reflect's TypeParameterDescriptor (its R8-merged users can't call the real one).
package typeparams;

/**
 * Declares none of TypeParameterDescriptor's members.
 */
public interface TypeParameter {
}
