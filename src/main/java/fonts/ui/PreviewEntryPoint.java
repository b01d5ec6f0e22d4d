/*
 * Component view the preview base fragment uses to inject HomeFragment.
 */
package fonts.ui;

public interface PreviewEntryPoint {
    void injectHomeFragment(HomeFragment homeFragment);
}
