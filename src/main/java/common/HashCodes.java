/*
 * Folds one string into a running int hash; a null string throws.
 */
package common;

/** One step of a data class's hashCode: the hash so far plus the string's, times the multiplier. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int accumulate(String value, int hash, int multiplier) {
        // With hash 0, value "a" (hash 97) and multiplier 31 the result is 3007; int overflow
        // wraps around.
        return (hash + value.hashCode()) * multiplier;
    }
}
