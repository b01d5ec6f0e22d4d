/*
 * Declares a single method, onStop, with no arguments and no result.
 */
package dialog;

/**
 * Injects an activity; nothing in it takes injected members.
 */
public interface DialogEntryPoint {
  void onStop();
}
