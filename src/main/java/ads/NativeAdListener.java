/*
 * Bridges MAX native ad events to an AdEventAdapter. Clicks are logged to AdClickTracker under the
 * ad unit id and then forwarded. Load failures pass their MaxError on. A loaded ad hands its
 * MaxNativeAdView to the callback.
 */
package ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import tracking.AdClickTracker;

public final class NativeAdListener extends MaxNativeAdListener {
    public final AdEventAdapter callback;
    public final MaxAdManager manager;

    /**
     * The manager is held only for its context, which is read when a click is tracked.
     */
    public NativeAdListener(MaxAdManager maxAdManager, AdEventAdapter nativeAdCallback) {
        this.manager = maxAdManager;
        this.callback = nativeAdCallback;
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdClicked(MaxAd maxAd) {
        Log.e("AppLovin", "onNativeAdClicked: ");
        // The click is logged with the ad unit id before the callback is told.
        AdClickTracker.trackAdClick(this.manager.context, maxAd.getAdUnitId());
        this.callback.onAdClicked();
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
        Log.e("AppLovin", "onAdFailedToLoad: " + maxError.getMessage());
        // The failing adUnitId is not passed on; only the error reaches the callback.
        this.callback.onAdLoadFailed(maxError);
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        Log.d("AppLovin", "onNativeAdLoaded ");
        // Only the view is forwarded; the MaxAd argument is dropped.
        this.callback.onNativeAdLoaded(maxNativeAdView);
    }
}
