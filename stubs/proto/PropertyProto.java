// Stand-in for kotlin-reflect's ProtoBuf.Property (its R8-merged users can't call the real one): a
// property's flags, JVM flags, name and JVM descriptor.
package proto;

public class PropertyProto {
    public final int flags;
    public final int jvmFlags;
    public final String name;
    public final String desc;

    public PropertyProto(int flags, int jvmFlags, String name, String desc) {
        this.flags = flags;
        this.jvmFlags = jvmFlags;
        this.name = name;
        this.desc = desc;
    }
}
