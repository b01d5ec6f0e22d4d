/*
 * Handles the confirm tap on the language screen. With a language selected, it stores the code in
 * preferences, reads it back, applies it as the default locale and resource configuration, then
 * opens either the main screen or onboarding and closes the old screens. With nothing selected, it
 * only shows a toast.
 */
package app.language;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;
import android.widget.Toast;

import com.tools.stylish.fonts.keyboardtheme.R;
import com.tools.stylish.fonts.keyboardtheme.ui.component.language.LanguageActivity;
import com.tools.stylish.fonts.keyboardtheme.ui.component.main.MainActivity;
import com.tools.stylish.fonts.keyboardtheme.ui.component.onboarding.OnBoardingActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class ConfirmClickListener implements View.OnClickListener {
    public final LanguageActivity activity;

    public ConfirmClickListener(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }

    @Override
    public final void onClick(View view) {
        Object result;
        int defaultValue = LanguageActivity.DEFAULT_INT;
        LanguageActivity languageActivity = this.activity;
        Intrinsics.checkNotNullParameter(languageActivity, "this$0");
        LanguageItem languageItem = languageActivity.selectedLanguage;
        // With nothing selected, result stays null and the toast below asks the user to pick a
        // language.
        if (languageItem != null) {
            SharedPreferences prefs = languageActivity.getPrefs();
            LanguageItem selectedItem = languageActivity.selectedLanguage;
            // If the code is null, putString with null removes the key, so the read below falls
            // back to "en". apply updates the in-memory preferences at once, so the read sees the
            // new value.
            prefs.edit().putString("KEY_LANGUAGE", selectedItem == null ? null : selectedItem.code).apply();
            String lang = languageActivity.getPrefs().getString("KEY_LANGUAGE", "en");
            // An empty code keeps the current default locale and only pushes it into the resource
            // configuration, instead of building a locale from an empty tag.
            if (Intrinsics.areEqual(lang, "")) {
                Configuration configuration = new Configuration();
                Locale locale = Locale.getDefault();
                Locale.setDefault(locale);
                configuration.locale = locale;
                languageActivity.getResources().updateConfiguration(configuration, languageActivity.getResources().getDisplayMetrics());
            } else {
                if (!lang.equalsIgnoreCase("")) {
                    // For example, "fr" becomes both the JVM default and the resource locale, so
                    // strings loaded after this point come from the French resources.
                    Locale locale = new Locale(lang);
                    Locale.setDefault(locale);
                    Configuration configuration = new Configuration();
                    configuration.locale = locale;
                    languageActivity.getResources().updateConfiguration(configuration, languageActivity.getResources().getDisplayMetrics());
                }
            }
            // The extra is true when this screen was opened from settings, which leads back to the
            // main screen; otherwise, or if the extra is missing, the user goes on to onboarding.
            if (languageActivity.getIntent().getBooleanExtra("INTENT_SETTING_TO_LANGUAGE", false)) {
                Intent intent = new Intent(languageActivity, MainActivity.class);
                intent.putExtra("key_tracking_screen_from", "LanguageActivity");
                languageActivity.startActivity(intent);
                languageActivity.finish();
            } else {
                Intent intent = new Intent(languageActivity, OnBoardingActivity.class);
                intent.putExtra("key_tracking_screen_from", "LanguageActivity");
                languageActivity.startActivity(intent);
                languageActivity.finish();
            }
            // Also finishes the activities below this one in the task that share its affinity, so
            // screens built with the old locale do not stay on the back stack.
            languageActivity.finishAffinity();
            // A non-null result marks that a language was applied. Only a null result triggers the
            // toast.
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        if (result == null) {
            Toast.makeText(languageActivity, languageActivity.getResources().getString(R.string.please_select_language), Toast.LENGTH_SHORT).show();
        }
    }
}
