/*
 * Immutable set of visibility and modifier flags, with links to outer, super and interface flag
 * sets. The constructor takes a bit mask that replaces selected arguments with fixed defaults.
 * DEFAULT_FLAGS is built in the static block from a fully defaulted base instance.
 */
package kotlin.metadata;

public final class ExposedFlags {
    public final ExposedFlags interfaceFlags;
    public final boolean isDeprecated;
    public final boolean isFinal;
    public final boolean isLocal;
    public final boolean isPrivate;
    public final boolean isProtected;
    public final boolean isPublic;
    public final boolean isStatic;
    public final ExposedFlags outerFlags;
    public final ExposedFlags superFlags;

    public ExposedFlags(
            boolean isPublic,
            boolean isProtected,
            boolean isPrivate,
            boolean isStatic,
            boolean isFinal,
            ExposedFlags outerFlags,
            boolean isDeprecated,
            ExposedFlags superFlags,
            ExposedFlags interfaceFlags,
            boolean isLocal,
            int mask) {
        // Bits of mask mark the arguments that take their default value.
        if ((mask & 1) != 0) {
            isPublic = true;
        }
        if ((mask & 2) != 0) {
            isProtected = true;
        }
        if ((mask & 4) != 0) {
            isPrivate = false;
        }
        if ((mask & 8) != 0) {
            isStatic = false;
        }
        if ((mask & 16) != 0) {
            isFinal = false;
        }
        if ((mask & 32) != 0) {
            outerFlags = null;
        }
        // Bits 128 and 256 default super and interface flags to outerFlags after bit 32 may
        // already have cleared it, so with bit 32 also set they become null.
        boolean deprecated = (mask & 64) != 0 ? true : isDeprecated;
        ExposedFlags superValue = (mask & 128) != 0 ? outerFlags : superFlags;
        ExposedFlags interfaceValue = (mask & 256) != 0 ? outerFlags : interfaceFlags;
        boolean local = (mask & 512) != 0 ? false : isLocal;
        this.isPublic = isPublic;
        this.isProtected = isProtected;
        this.isPrivate = isPrivate;
        this.isStatic = isStatic;
        this.isFinal = isFinal;
        this.outerFlags = outerFlags;
        this.isDeprecated = deprecated;
        this.superFlags = superValue;
        this.interfaceFlags = interfaceValue;
        this.isLocal = local;
    }

    static {
        // With 1023 all ten bits are set. The base instance therefore has isPublic, isProtected
        // and isDeprecated true, every other boolean false, and all three links null.
        ExposedFlags defaults = new ExposedFlags(
                false, false, false, false, false, null, false, null, null, false, 1023);
        // 988 leaves only bits 1, 2 and 32 clear. So isPublic and isProtected stay false, and
        // outerFlags, superFlags and interfaceFlags all refer to defaults.
        DEFAULT_FLAGS = new ExposedFlags(
                false, false, false, false, false, defaults, false, null, null, false, 988);
    }

    /**
     * Assigned only in the static block; besides the flags in its comment, DEFAULT_FLAGS has
     * isDeprecated true from bit 64.
     */
    public static final ExposedFlags DEFAULT_FLAGS;
}
