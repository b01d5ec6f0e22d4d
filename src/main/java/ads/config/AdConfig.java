/*
 * Mutable global switch, true by default, that any code may change.
 */
package ads.config;

/**
 * Whether the ad code may check and show ads at all.
 */
public final class AdConfig {
    public static boolean enabled = true;
}
