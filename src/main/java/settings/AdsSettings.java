/*
 * There is one shared instance, created when the class loads, and getInstance always returns that
 * same object.
 */
package settings;

/**
 * The ad SDK's settings, asked for before each load; none are changed from their defaults.
 */
public final class AdsSettings {
    private static final AdsSettings instance = new AdsSettings();

    public static AdsSettings getInstance() {
        return instance;
    }
}
