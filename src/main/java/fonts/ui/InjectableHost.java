/*
 * Declares one method that takes a FontListFragment and returns nothing.
 */
package fonts.ui;

/**
 * Injects the font list fragment; it takes no injected members.
 */
public interface InjectableHost {
    void injectFontListFragment(FontListFragment fontListFragment);
}
