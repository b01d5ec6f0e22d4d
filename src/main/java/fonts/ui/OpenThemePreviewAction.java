/*
 * Ad callback that, once its ad step reports the next action, opens the test keyboard screen with
 * the chosen theme preview. Afterwards it drops the cached theme interstitial, starts loading a
 * new one when remote config enables it, and stamps the current time into
 * RemoteAdConfig.lastShownTime.
 */
package fonts.ui;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import adcallback.AdEventCallback;
import app.ads.AdManager;
import app.ads.ThemeInterstitialLoadCallback;
import app.ads.RemoteAdConfig;
import app.ads.callbacks.NativeAdLoader;
import app.model.ThemePreviewModel;
import com.tools.stylish.fonts.keyboardtheme.ui.component.test_keyboard.TestKeyboardActivity;
import kotlin.Pair;

public final class OpenThemePreviewAction extends AdEventCallback {
    public final HomeFragment fragment;
    public final ThemePreviewModel previewModel;
    public final String themeName;

    public OpenThemePreviewAction(HomeFragment fragment, ThemePreviewModel previewModel, String themeName) {
        this.fragment = fragment;
        this.previewModel = previewModel;
        this.themeName = themeName;
    }

    @Override
    public final void onNextAction() {
        // Packs the preview model and theme name under fixed keys for the screen opened next.
        final Bundle bundle = BundleKt.bundleOf(
                new Pair<>("THEME_PREVIEW_MODEL", previewModel),
                new Pair<>("THEME_NAME", themeName)
        );

        fragment.navigateTo(TestKeyboardActivity.class, bundle);

        // Clears the cached interstitial so the next show needs a fresh load.
        AdManager.themeInterstitialAd = null;
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // this callback fires.
        FragmentActivity activity = fragment.requireActivity();
        if (AdManager.themeInterstitialAd == null && RemoteAdConfig.isInterThemeEnabled()) {
            NativeAdLoader.getInstance().loadInterstitial(
                    activity,
                    "ca-app-pub-0000000000000000/0000000000",
                    new ThemeInterstitialLoadCallback()
            );
        }
        boolean initialized = RemoteAdConfig.initialized;
        long currentTimeMillis = System.currentTimeMillis();
        // Wall-clock milliseconds since the epoch.
        RemoteAdConfig.lastShownTime = currentTimeMillis;

    }

}
