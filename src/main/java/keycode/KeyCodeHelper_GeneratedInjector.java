/*
 * Declares a single no-argument method, onStart, that returns nothing.
 */
package keycode;

/**
 * Injects an activity; nothing in it takes injected members.
 */
public interface KeyCodeHelper_GeneratedInjector {
  void onStart();
}
