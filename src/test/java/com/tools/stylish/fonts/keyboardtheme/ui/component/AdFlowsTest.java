/*
 * Drives the ad paths behind the screens under Robolectric. Before each test, preferences are
 * reset and the splash screen is started and idled so it has read its remote configuration. The
 * tests cover a locked font that applies only after a rewarded ad, and the splash and interstitial
 * show runnables moving on once and running with no callback while the screen is paused. They also
 * check that clicks are forwarded from MAX ad listeners and that a failed native ad empties its
 * frame.
 */
package com.tools.stylish.fonts.keyboardtheme.ui.component;

import static com.tools.stylish.fonts.keyboardtheme.ui.component.Screens.idle;
import static com.tools.stylish.fonts.keyboardtheme.ui.component.Screens.start;
import static com.tools.stylish.fonts.keyboardtheme.ui.component.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.tools.stylish.fonts.keyboardtheme.R;
import com.tools.stylish.fonts.keyboardtheme.app.SharedPreUtils;
import com.tools.stylish.fonts.keyboardtheme.ui.component.language.LanguageActivity;
import com.tools.stylish.fonts.keyboardtheme.ui.component.splash.SplashActivity;
import com.tools.stylish.fonts.keyboardtheme.ui.component.type_font.TypeFontActivity;

import ads.AdEventAdapter;
import ads.MaxAdManager;
import ads.RewardedAdForwarder;
import ads.admob.AdManager;
import ads.admob.InterstitialShowRunnable;
import ads.admob.SplashShowRunnable;
import app.ads.RewardedAdLoader;
import app.ads.callbacks.NativeAdLoader;
import app.language.LanguageNativeAdListener;
import app.databinding.LanguageLayoutBinding;
import callback.AdCallback;

import com.applovin.mediation.MaxAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The ads around the screens when no ad server answers, and with one rewarded ad a test provides. */
@RunWith(RobolectricTestRunner.class)
public class AdFlowsTest {
    @Before
    public void theSplashReadsTheRemoteConfig() throws Exception {
        Screens.freshPreferences();
        start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // Screens.idle(10) lets the splash's startup work run before any test begins.
        idle(10);
    }

    @Test
    public void aLockedFontUnlocksOnlyAfterARewardedAdIsWatched() {
        TypeFontActivity fonts = start(TypeFontActivity.class);
        RecyclerView list = fonts.findViewById(R.id.rcl_font);
        // Tapping row 1's apply button with no rewarded ad loaded shows the "Try Again!" toast and
        // keeps the default font.
        tapRow(list, 1, R.id.btn_apply);
        assertEquals("Try Again!", ShadowToast.getTextOfLatestToast());
        assertEquals("fonts/Roboto-Medium.ttf", SharedPreUtils.getPathFont());

        // fillNextLoad makes the next rewarded load succeed, so loading from the font screen gives
        // the second tap an ad to show.
        RewardedAd.fillNextLoad();
        RewardedAdLoader.loadRewardedAd(fonts);
        idle(1);
        tapRow(list, 1, R.id.btn_apply);
        // The second tap applies Mono, records it among the rewarded fonts and shows a dialog.
        assertEquals("fonts/Mono-Medium.ttf", SharedPreUtils.getPathFont());
        assertTrue(SharedPreUtils.getDataReward().contains("Mono"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theSplashShowMovesOnOnceAndAShowInTheBackgroundNeedsNoCallback() {
        ActivityController<LanguageActivity> screen = Robolectric.buildActivity(LanguageActivity.class).setup();
        AdManager manager = AdManager.getInstance();
        int[] next = {0};
        AdCallback callback = new AdCallback() {
            @Override
            public void onNextAction() {
                next[0]++;
            }
        };
        // The manager is a shared singleton, so autoDismiss is reset after this show to keep it
        // out of the later runs.
        manager.autoDismiss = true;
        // With no interstitial loaded, the runnable must still call onNextAction exactly once.
        manager.interstitialAd = null;
        new SplashShowRunnable(manager, screen.get(), callback).run();
        manager.autoDismiss = false;
        assertEquals(1, next[0]);

        // While the screen is paused, both runnables run with null callbacks, and the test passes
        // as long as neither throws.
        screen.pause();
        new SplashShowRunnable(manager, screen.get(), null).run();
        new InterstitialShowRunnable(screen.get(), manager, null, null).run();
    }

    @Test
    public void aMaxAdsClickReachesTheClickHandler() {
        List<String> heard = new ArrayList<>();
        AdEventAdapter callback = new AdEventAdapter() {
            @Override
            public void onAdClicked() {
                heard.add("clicked");
            }

            @Override
            public void onAdClosed() {
                heard.add("closed");
            }
        };
        // The ad is given as a lambda whose only method returns "unit".
        MaxAd ad = () -> "unit";
        new RewardedAdForwarder(MaxAdManager.getInstance(), callback).onAdClicked(ad);
        new ads.NativeAdListener(MaxAdManager.getInstance(), callback).onNativeAdClicked(ad);
        // The rewarded forwarder and the native listener each pass the click on exactly once, and
        // neither reports a close.
        assertEquals(List.of("clicked", "clicked"), heard);
    }

    @Test
    public void aNativeAdThatFailsLeavesItsFrameEmpty() {
        LanguageActivity language = start(LanguageActivity.class);
        LanguageLayoutBinding screen = (LanguageLayoutBinding) language.getBinding();
        // A child is added first so the test can see the frame being emptied.
        screen.container.addView(new View(language));
        NativeAdLoader.getInstance().load(language, "unit", R.layout.layout_native_language, screen.container,
                screen.shimmerAds.shimmerLayout, new LanguageNativeAdListener(language));
        // The child stays until the looper runs; after one round of idling the failed load has
        // cleared the frame.
        assertEquals(1, screen.container.getChildCount());
        idle(1);
        assertEquals(0, screen.container.getChildCount());
    }
}
