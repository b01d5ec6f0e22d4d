/*
 * Declares a single call, initialize, which takes no arguments and returns nothing.
 */
package app.di;

/**
 * Injects the application; nothing in it takes injected members.
 */
public interface GlobalApp_GeneratedInjector {
  void initialize();
}
