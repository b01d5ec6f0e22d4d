// Stand-in for kotlin-reflect's metadata version from which unsigned constants are written.
package kotlin.metadata;

import binary.BinaryVersion;

public final class VersionThresholds {
    public static final BinaryVersion UNSIGNED_CONSTANTS = new BinaryVersion(1, 1, 13);

    private VersionThresholds() {
    }
}
