package ui.keyboard;

import com.tools.stylish.fonts.keyboardtheme.ui.component.main.MainActivity;

import inject.OnInjectListener;

public final class MainActivityInjectListener implements OnInjectListener {
    public final BaseActivity activity;

    public MainActivityInjectListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInjectionReady() {
        // The flag makes injection run at most once per activity.
        if (!activity.injected) {
            activity.injected = true;
            ActivityComponent component = (ActivityComponent) activity.generatedComponent();
            // Throws ClassCastException unless the activity is a MainActivity.
            MainActivity mainActivity = (MainActivity) activity;
            component.inject();
        }
    }
}
