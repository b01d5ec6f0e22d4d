/*
 * Component view the settings base fragment uses to inject KeyboardFragment.
 */
package fonts.ui;

public interface SettingsEntryPoint {
    void injectMembers(KeyboardFragment keyboardFragment);
}
