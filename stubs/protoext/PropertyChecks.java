// Stand-in for kotlin-reflect's JvmProtoBufUtil check of a property moved out of an interface
// companion (its R8-merged users can't call the real one).
package protoext;

import proto.PropertyProto;

public final class PropertyChecks {
    /** Bit 0 of a property's JVM flags. */
    public static boolean isConst(PropertyProto proto) {
        return (proto.jvmFlags & 1) == 1;
    }

    private PropertyChecks() {
    }
}
