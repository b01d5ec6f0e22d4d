/*
 * Declares the single teardown hook, onDestroy, that implementers provide.
 */
package ad;

/**
 * Injects an activity; nothing in it takes injected members.
 */
public interface AdEntryPoint {
  void onDestroy();
}
