/*
 * Reads the activity's binding again on every event instead of keeping it. Each time it casts that
 * binding to LanguageLayoutBinding, so the activity's binding must be of that type.
 */
package app.language;

import com.tools.stylish.fonts.keyboardtheme.ui.component.language.LanguageActivity;

import adcallback.AdEventCallback;
import admodel.AdResult;
import app.ads.callbacks.NativeAdLoader;
import app.databinding.LanguageLayoutBinding;

/**
 * Callbacks of the language screen's native ads. On failure the container is emptied. On success
 * the ad, container and shimmer layout go to NativeAdLoader.
 */
public final class LanguageNativeAdListener extends AdEventCallback {
    /**
     * Held for the listener's whole life, because every event reaches the screen's views through
     * it.
     */
    public final LanguageActivity activity;

    public LanguageNativeAdListener(LanguageActivity languageActivity) {
        super();
        this.activity = languageActivity;
    }

    /**
     * Both failure paths clear the container so no stale ad view stays on screen.
     */
    @Override
    public final void onAdFailedToLoad() {
        ((LanguageLayoutBinding) this.activity.getBinding()).container.removeAllViews();
    }

    @Override
    public final void onAdFailedToShow() {
        ((LanguageLayoutBinding) this.activity.getBinding()).container.removeAllViews();
    }

    @Override
    public final void onAdLoaded(AdResult AdResult) {
        // The shimmer layout of the included shimmerAds binding is handed over together with the
        // container and the loaded result.
        NativeAdLoader.getInstance().populateNativeAd(this.activity, AdResult, ((LanguageLayoutBinding) this.activity.getBinding()).container, ((LanguageLayoutBinding) this.activity.getBinding()).shimmerAds.shimmerLayout);
    }
}
