// Stand-in for kotlin-reflect's metadata Flags (its R8-merged users can't call the real one): the
// flag that marks a const property, read from a property's flag bits.
package binary;

public final class Flags {
    /** Bit 11 of a property's flags: the property is const. */
    public static final BooleanField VISIBILITY = new BooleanField(11);

    private Flags() {
    }

    public static class BooleanField {
        public final int offset;

        public BooleanField(int offset) {
            this.offset = offset;
        }

        public Boolean get(int flags) {
            return ((flags >>> offset) & 1) == 1;
        }
    }
}
