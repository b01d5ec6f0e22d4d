/*
 * Holds the static helpers that the screen tests share. Robolectric's main looper is paused, so
 * posted work and timers run only when idle moves its clock, and start idles one second after
 * setup so a new screen has loaded. opened reads what a screen started, tapRow clicks a bound row,
 * and enableKeyboard fakes the system state that the keyboard checks read.
 */
package com.tools.stylish.fonts.keyboardtheme.ui.component;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.stylish.fonts.keyboardtheme.app.SharedPreUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app's screens as the system would and acts on them as a person would. */
public final class Screens {
    private Screens() {
    }

    /** The preferences of this test's app: the app keeps them in a static field, which outlives a test. */
    public static void freshPreferences() throws Exception {
        // Nulled by reflection so init builds it again for this test's application; this depends
        // on the field keeping the name mSharePref.
        Field preferences = SharedPreUtils.class.getDeclaredField("mSharePref");
        preferences.setAccessible(true);
        preferences.set(null, null);
        SharedPreUtils.init(RuntimeEnvironment.getApplication());
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setClass overwrites the component, so an intent taken from opened can be passed on as it
        // is; the given intent is changed in place.
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        idle(1);
        return activity;
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    /** The screen that the given one opened last, or null. */
    static Intent opened(Activity from) {
        // Robolectric removes the intent it returns, so a repeated call doesn't see it again.
        return shadowOf(from).getNextStartedActivity();
    }

    static void tapRow(RecyclerView list, int position, int viewId) {
        // The row must already be bound; otherwise findViewHolderForAdapterPosition returns null
        // and this throws. A viewId of 0 clicks the row itself.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        idle(1);
    }

    /** The person enables this keyboard in the system settings and selects it in the picker. */
    static void enableKeyboard() {
        Context context = RuntimeEnvironment.getApplication();
        // Short component form: the package, then the service class relative to it.
        String service = context.getPackageName() + "/.service.KeyboardImeiService";
        // The InputMethodInfo gets the label Keyboard and no settings activity.
        shadowOf((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(
                Collections.singletonList(new InputMethodInfo(context.getPackageName(), service, "Keyboard", null)));
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, service);
    }
}
