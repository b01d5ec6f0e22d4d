/*
 * Declares one method, onRestart, taking nothing and returning nothing.
 */
package listener;

/**
 * Injects an activity; nothing in it takes injected members.
 */
public interface ListenerEntryPoint {
  void onRestart();
}
