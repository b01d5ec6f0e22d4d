/*
 * Declares one method, onPause, taking no arguments and returning nothing.
 */
package transition;

/**
 * Injects an activity; nothing in it takes injected members.
 */
public interface TransitionEntryPoint {
  void onPause();
}
