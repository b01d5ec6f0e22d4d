/*
 * Declares a single method, onResume, with no arguments and no result.
 */
package screen;

/**
 * Injects an activity; nothing in it takes injected members.
 */
public interface ScreenEntryPoint {
  void onResume();
}
