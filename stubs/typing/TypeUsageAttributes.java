// Stand-in for kotlin-reflect's JavaTypeAttributes (its R8-merged users pass the enum unboxed):
// how a type is used, its flags and the type parameters visited.
package typing;

import java.util.Set;

public class TypeUsageAttributes {
    public final int usage;
    public final boolean isRaw;
    public final boolean isForAnnotationParameter;
    public final Set<?> visitedTypeParameters;
    public final int defaultMask;

    public TypeUsageAttributes(int usage, boolean isRaw, boolean isForAnnotationParameter, Set<?> visitedTypeParameters, int defaultMask) {
        this.usage = usage;
        this.isRaw = isRaw;
        this.isForAnnotationParameter = isForAnnotationParameter;
        this.visitedTypeParameters = visitedTypeParameters;
        this.defaultMask = defaultMask;
    }
}
