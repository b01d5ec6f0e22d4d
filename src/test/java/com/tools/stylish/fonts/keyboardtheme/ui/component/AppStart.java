/*
 * Walks the app through its first run on the JVM as a person would, from the splash to a changed
 * language in settings. Each step gets its screen from next, which takes the intent the previous
 * screen started and builds that activity through Screens.start. The step then clicks views and
 * lets the paused main looper run with Screens.idle. After each step, show prints the visible
 * texts of the screen and of any open dialog, and draws the window into a PNG; native graphics
 * mode is what gives that drawing real pixels. The steps must keep this order, since each screen
 * exists only once the one before has opened it.
 */
package com.tools.stylish.fonts.keyboardtheme.ui.component;

import static com.tools.stylish.fonts.keyboardtheme.ui.component.Screens.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.stylish.fonts.keyboardtheme.R;
import com.tools.stylish.fonts.keyboardtheme.ui.component.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runner of README's app start command (not part of the test suite): starts the app from its
 * launcher intent and goes through the first-run flow as a person would, printing each screen's
 * name and texts and saving a picture of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Walks the tree depth first and appends every non-empty TextView text as " [text]" in layout
     * order. A subtree is skipped when it isn't VISIBLE, or when it is attached and shown but has
     * no part on screen (&& binds before ||), so hidden pages and rows scrolled off screen don't
     * print.
     */
    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE || view.isAttachedToWindow() && view.isShown() && !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Idles one second first so posted layout and loading work has run before anything is read.
     */
    private static void show(Activity activity, String name) throws Exception {
        idle(1);
        View root = activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName() + ":");
        texts(root, out);
        // The latest dialog may belong to an earlier step; it is printed only while it is still
        // showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append(" | dialog:");
            texts(dialog.getWindow().getDecorView(), out);
        }
        System.out.println(out);
        File folder = new File("target/screens");
        folder.mkdirs();
        // Sized from the laid-out decor view; the picture holds the activity window only, since a
        // dialog draws in its own window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // PNG is lossless, so the quality of 100 is ignored; try-with-resources closes the file
        // even when writing fails.
        try (FileOutputStream file = new FileOutputStream(new File(folder, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        System.out.println("saved target/screens/" + name + ".png");
    }

    /**
     * Takes the intent the screen started and builds the named activity with it; if the screen
     * started nothing, intent is null and this throws.
     */
    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Screens.start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    @Test
    public void run() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        show(splash, "1-splash");
        // Ten seconds lets the splash's timer and its ad attempt run out, so by then it has opened
        // the language screen.
        idle(10);

        Activity language = next(splash);
        show(language, "2-language");
        RecyclerView languages = language.findViewById(R.id.rcl_language);
        // French: the guide and the main screen speak it.
        languages.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Picking a row opens nothing by itself; iv_done confirms the pick.
        language.findViewById(R.id.iv_done).performClick();
        show(language, "2-language-picked");

        Activity onboarding = next(language);
        show(onboarding, "3-onboarding");
        // Four taps on the same button go through the guide's four pages, and the last tap leaves
        // the guide.
        for (int page = 0; page < 4; page++) {
            onboarding.findViewById(R.id.tv_get_start).performClick();
            idle(1);
        }

        Activity permission = next(onboarding);
        show(permission, "4-permission");
        // Without an enabled keyboard, the permission button keeps the app on this screen.
        Screens.enableKeyboard();
        permission.findViewById(R.id.tv_go).performClick();
        idle(1);

        Activity main = next(permission);
        show(main, "5-main-themes");
        int[] tabs = {R.id.ll_font, R.id.ll_keyboard, R.id.ll_settings, R.id.ll_home};
        // There are only three names, so the loop clicks the first three tabs; tabs[3], home, is
        // clicked afterwards to get back to the theme grid.
        String[] names = {"6-main-fonts", "7-main-my-keyboards", "8-main-settings"};
        for (int tab = 0; tab < names.length; tab++) {
            main.findViewById(tabs[tab]).performClick();
            show(main, names[tab]);
        }
        main.findViewById(tabs[3]).performClick();
        idle(1);
        RecyclerView themes = main.findViewById(R.id.rcl_theme);
        // With the keyboard on, tapping the first theme's image opens the test keyboard.
        themes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_theme).performClick();
        idle(1);

        Activity testKeyboard = next(main);
        show(testKeyboard, "9-test-keyboard");
        testKeyboard.findViewById(R.id.btn_apply_now).performClick();
        // Applying sends the app back to a main screen, which next picks up.
        idle(2);
        main = next(testKeyboard);
        show(main, "10-main-applied");

        // Settings -> Languages -> Korean: back in Main, the tabs speak Korean.
        main.findViewById(tabs[2]).performClick();
        idle(1);
        main.findViewById(R.id.ll_languages).performClick();
        language = next(main);
        ((RecyclerView) language.findViewById(R.id.rcl_language)).findViewHolderForAdapterPosition(5).itemView.performClick();
        language.findViewById(R.id.iv_done).performClick();
        // Confirming the new language opens a fresh main screen, and the settings tab is clicked
        // again on it.
        main = next(language);
        main.findViewById(tabs[2]).performClick();
        show(main, "11-main-settings-korean");
    }
}
