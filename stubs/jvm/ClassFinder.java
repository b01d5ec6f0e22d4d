// Stand-in for kotlin-reflect's KotlinClassFinder (its R8-merged users can't call the real one).
package jvm;

public interface ClassFinder {
}
