package ui.keyboard;

/**
 * Injects the main activity; nothing in it takes injected members.
 */
public interface KeyboardEntryPoint {
  void inject();
}
