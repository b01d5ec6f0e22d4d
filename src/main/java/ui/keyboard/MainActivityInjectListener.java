/*
 * On the first context-available event, marks the activity as injected and injects it as a
 * MainActivity through the component from generatedComponent; later events do nothing. The casts
 * throw ClassCastException unless the activity is a MainActivity and the component implements
 * KeyboardEntryPoint.
 */
package ui.keyboard;

import com.tools.stylish.fonts.keyboardtheme.ui.component.main.MainActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityInjectListener implements OnContextAvailableListener {
    public final BaseActivity activity;

    public MainActivityInjectListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            KeyboardEntryPoint component = (KeyboardEntryPoint) activity.generatedComponent();
            MainActivity mainActivity = (MainActivity) activity;
            component.inject(mainActivity);
        }
    }
}
