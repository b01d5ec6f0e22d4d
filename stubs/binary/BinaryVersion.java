// Stand-in for kotlin-reflect's metadata BinaryVersion (its R8-merged users can't call the real one).
package binary;

public class BinaryVersion {
    public final int major;
    public final int minor;
    public final int patch;

    public BinaryVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public boolean isAtLeast(int major, int minor, int patch) {
        if (this.major != major) return this.major > major;
        if (this.minor != minor) return this.minor > minor;
        return this.patch >= patch;
    }
}
