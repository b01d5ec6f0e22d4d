/*
 * Back-press callback, enabled from construction, that finishes the given MainActivity instead of
 * running the default back navigation.
 */
package ui.keyboard;

import androidx.activity.OnBackPressedCallback;

import com.tools.stylish.fonts.keyboardtheme.ui.component.main.MainActivity;

public final class BackPressCallback extends OnBackPressedCallback {

    public final MainActivity activity;

    public BackPressCallback(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
