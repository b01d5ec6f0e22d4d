/*
 * Declares one method that takes a MainActivity and returns nothing.
 */
package ui.keyboard;

import com.tools.stylish.fonts.keyboardtheme.ui.component.main.MainActivity;

/**
 * Injects the main activity; nothing in it takes injected members.
 */
public interface KeyboardEntryPoint {
  void inject(MainActivity mainActivity);
}
