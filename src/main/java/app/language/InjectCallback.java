package app.language;

import com.tools.stylish.fonts.keyboardtheme.ui.component.language.LanguageActivity;

import callback.OnInjectListener;

/**
 * Registered by HiltBaseActivity's constructor. It runs the inject work once per activity
 * instance.
 */
public final class InjectCallback implements OnInjectListener {
    public final HiltBaseActivity activity;

    public InjectCallback(HiltBaseActivity hiltBaseActivity) {
        this.activity = hiltBaseActivity;
    }

    @Override
    public final void inject() {
        HiltBaseActivity hiltBaseActivity = this.activity;
        // The flag is set first, so a repeated call does nothing.
        if (!hiltBaseActivity.injected) {
            hiltBaseActivity.injected = true;
            ReadyCallback readyCallback = (ReadyCallback) hiltBaseActivity.generatedComponent();
            // Only the language screen is expected to extend this base class
            LanguageActivity languageActivity = (LanguageActivity) hiltBaseActivity;
            readyCallback.onReady();
        }
    }
}
