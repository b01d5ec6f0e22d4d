// Stand-in for kotlin-reflect's UnsignedTypes (its R8-merged users can't call the real one).
package builtins;

import java.util.Arrays;
import java.util.List;

import types.TypeModel;

public final class UnsignedTypes {
    private static final List<String> NAMES = Arrays.asList("kotlin.UByte", "kotlin.UShort", "kotlin.UInt", "kotlin.ULong");

    private UnsignedTypes() {
    }

    public static boolean isUnsignedType(TypeModel type) {
        return type != null && NAMES.contains(type.fqName);
    }
}
