/*
 * Checks each first-run screen on its own. A test starts one activity through Screens.start, acts
 * on it as a person would, and asserts on the intent it opened, the stored preferences, toasts or
 * dialogs. Robolectric's main looper is paused, so timers and posted work run only when a test
 * idles it, which lets a test place a callback at an exact time. Preferences are reset before
 * every test, while RemoteAdConfig's static fields are set by the tests that depend on them.
 */
package com.tools.stylish.fonts.keyboardtheme.ui.component;

import static com.tools.stylish.fonts.keyboardtheme.ui.component.Screens.enableKeyboard;
import static com.tools.stylish.fonts.keyboardtheme.ui.component.Screens.idle;
import static com.tools.stylish.fonts.keyboardtheme.ui.component.Screens.opened;
import static com.tools.stylish.fonts.keyboardtheme.ui.component.Screens.start;
import static com.tools.stylish.fonts.keyboardtheme.ui.component.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tools.stylish.fonts.keyboardtheme.R;
import com.tools.stylish.fonts.keyboardtheme.ui.component.language.LanguageActivity;
import com.tools.stylish.fonts.keyboardtheme.ui.component.main.MainActivity;
import com.tools.stylish.fonts.keyboardtheme.ui.component.onboarding.OnBoardingActivity;
import com.tools.stylish.fonts.keyboardtheme.ui.component.permision.PermissionActivity;
import com.tools.stylish.fonts.keyboardtheme.ui.component.splash.SplashActivity;

import app.ads.RemoteAdConfig;
import app.databinding.PlayerBindingBase;
import dialog.FontPickerDialog;

import com.google.android.exoplayer2.ExoPlayer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The first run, from the launcher to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    /**
     * SharedPreUtils keeps its preferences statically, so without this reset a picked language or
     * a given rating from one test would reach the next.
     */
    @Before
    public void freshPreferences() throws Exception {
        Screens.freshPreferences();
    }

    @Test
    public void theSplashGoesOnToLanguageWithNoAdAndNoConsentForm() {
        // Cleared so the assert below shows that the splash itself loaded the remote config.
        RemoteAdConfig.initialized = false;
        SplashActivity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // Screens.start has idled one second, which is short of the 1.5 s ad attempt, so nothing
        // is open yet.
        assertNull(opened(splash));
        // With the remote config read, the splash tries its ad after 1.5 s, well before its 6.5 s
        // timer ends; the ad's "no fill" sends it on.
        idle(2);
        assertTrue(RemoteAdConfig.initialized);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(splash).getBoolean("user_global", false));
        assertEquals(LanguageActivity.class.getName(), opened(splash).getComponent().getClassName());
        // The splash finishes itself once it moves on.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theSplashStopsWhenLeftAndGoesOnWhenTheConfigAnswersLate() throws Exception {
        // Stored up front, as the first test shows a finished splash leaves it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("user_global", true).commit();
        Intent launcher = new Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        // The player's playback thread is taken before leaving, so the test can prove that
        // destroying the splash ends it.
        Thread playback = ((ExoPlayer) ((PlayerBindingBase) left.get().getBinding()).playerView.getPlayer()).getPlaybackLooper().getThread();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        // The wait is bounded, so a thread that never ends fails the assert instead of hanging the
        // test.
        playback.join(2000);
        assertFalse(playback.isAlive());
        // Ten seconds passes both the ad attempt and the 6.5 s timer; nothing opened means neither
        // went on after the screen was left.
        idle(10);
        assertNull(opened(left.get()));

        // Only created here, so the static listener below is cleared before the rest of the
        // lifecycle runs, and the answer then comes from the direct onAdFinished call.
        ActivityController<SplashActivity> late = Robolectric.buildActivity(SplashActivity.class, launcher).create();
        // The remote config answers between the timer's last tick and its end.
        RemoteAdConfig.finishListener = null;
        late.start().postCreate(null).resume().visible();
        // 6450 ms is 50 ms short of the end of the 6.5 s timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6450));
        assertNull(opened(late.get()));
        late.get().onAdFinished();
        idle(10);
        assertEquals(LanguageActivity.class.getName(), opened(late.get()).getComponent().getClassName());
    }

    @Test
    public void languageNeedsAPickThenStoresItAndOpensTheGuide() {
        // Fresh preferences hold no language, so confirming at once must be refused.
        LanguageActivity language = start(LanguageActivity.class);
        language.findViewById(R.id.iv_done).performClick();
        assertEquals(language.getString(R.string.please_select_language), ShadowToast.getTextOfLatestToast());
        assertNull(opened(language));

        // Row 3 is tapped as a whole (view id 0) and is stored as fr once confirmed.
        tapRow(language.findViewById(R.id.rcl_language), 3, 0);
        language.findViewById(R.id.iv_done).performClick();
        assertEquals("fr", PreferenceManager.getDefaultSharedPreferences(language).getString("KEY_LANGUAGE", null));
        Intent guide = opened(language);
        assertEquals(OnBoardingActivity.class.getName(), guide.getComponent().getClassName());
        // The guide speaks the picked language; cleared again, the device's.
        assertEquals("Suivant", ((TextView) start(OnBoardingActivity.class, guide).findViewById(R.id.tv_get_start)).getText().toString());
        PreferenceManager.getDefaultSharedPreferences(language).edit().putString("KEY_LANGUAGE", "").commit();
        assertEquals("Next", ((TextView) start(OnBoardingActivity.class).findViewById(R.id.tv_get_start)).getText().toString());
    }

    @Test
    public void theGuideEndsInPermissionUntilTheKeyboardIsOnThenInMain() {
        OnBoardingActivity guide = start(OnBoardingActivity.class);
        // Skipping with no keyboard enabled leads to the permission screen.
        guide.findViewById(R.id.tv_skip).performClick();
        assertEquals(PermissionActivity.class.getName(), opened(guide).getComponent().getClassName());

        enableKeyboard();
        guide = start(OnBoardingActivity.class);
        // ViewPager2's first child is its inner RecyclerView, which gives access to each page's
        // view holder.
        RecyclerView pages = (RecyclerView) ((ViewPager2) guide.findViewById(R.id.view_pager2)).getChildAt(0);
        for (int page = 0; page < 4; page++) {
            // page % 3 == 0 holds only for pages 0 and 3, so the slot is expected VISIBLE there
            // and GONE on pages 1 and 2.
            assertNull(opened(guide));
            // The pages' ad slot shows with the screen's ad, on the first and the last page.
            assertEquals(page % 3 == 0 ? View.VISIBLE : View.GONE, pages.findViewHolderForAdapterPosition(page).itemView.findViewById(R.id.fr_ads).getVisibility());
            guide.findViewById(R.id.tv_get_start).performClick();
            idle(1);
        }
        // With the keyboard enabled, the fourth tap opens the main screen instead of the
        // permission screen.
        assertEquals(MainActivity.class.getName(), opened(guide).getComponent().getClassName());
    }

    @Test
    public void permissionGoesOnOnlyOnceTheKeyboardIsEnabled() {
        PermissionActivity permission = start(PermissionActivity.class);
        // The check runs on every tap, so the same screen, never restarted, refuses here and goes
        // on after enableKeyboard.
        permission.findViewById(R.id.tv_go).performClick();
        assertEquals(permission.getString(R.string.please_grant_permission), ShadowToast.getTextOfLatestToast());
        assertNull(opened(permission));

        enableKeyboard();
        permission.findViewById(R.id.tv_go).performClick();
        assertEquals(MainActivity.class.getName(), opened(permission).getComponent().getClassName());
    }

    @Test
    public void mainsBottomBarSwitchesTheFourTabs() {
        MainActivity main = start(MainActivity.class);
        ViewPager2 pages = main.findViewById(R.id.view_pager2);
        TextView title = main.findViewById(R.id.tv_title);
        // Three parallel arrays: tab i should show page pagesShown[i] under title titles[i]; for
        // example, ll_settings shows page 3 titled settings. Home comes last, so the loop also
        // checks going back to page 0 from another tab.
        int[] tabs = {R.id.ll_font, R.id.ll_keyboard, R.id.ll_settings, R.id.ll_home};
        int[] titles = {R.string.font_market, R.string.my_keyboard, R.string.settings, R.string.keyboard_theme};
        int[] pagesShown = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            idle(1);
            assertEquals(pagesShown[i], pages.getCurrentItem());
            assertEquals(main.getString(titles[i]), title.getText().toString());
        }
    }

    @Test
    public void afterAnApplyMainAsksForARatingOnceThenSaysTheThemeIsApplied() {
        // The apply_theme_success extra makes the main screen open with the rating dialog.
        MainActivity main = start(MainActivity.class, new Intent().putExtra("apply_theme_success", true));
        RatingBar stars = ShadowDialog.getLatestDialog().findViewById(R.id.simpleRatingBar);
        // The listener is called directly with 5 stars and fromUser true, since a RatingBar can't
        // be dragged here.
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 5, true);
        idle(1);
        assertTrue(ShadowDialog.getLatestDialog() instanceof FontPickerDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_oke).performClick();
        // Confirming the applied-theme dialog finishes the main screen.
        assertTrue(main.isFinishing());

        // Same test and same preferences: the rating already given is not asked for again, and the
        // applied dialog comes first.
        start(MainActivity.class, new Intent().putExtra("apply_theme_success", true));
        assertTrue(ShadowDialog.getLatestDialog() instanceof FontPickerDialog);
    }
}
