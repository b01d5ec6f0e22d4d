/*
 * Hands each loaded native ad to the AdCallback, then attaches a NativePaidEventListener carrying
 * the unit id and placement so the ad's revenue is reported.
 */
package ads.admob;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import callback.AdCallback;

/**
 * Callback listener for native ads
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdCallback callback;
    public final Context context;
    public final String adUnitId;
    public final String placement;

    public NativeAdLoadedListener(AdCallback callback, Context context, String adUnitId, String placement) {
        this.callback = callback;
        this.context = context;
        this.adUnitId = adUnitId;
        this.placement = placement;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The callback gets the ad before the paid listener is set, so any paid listener the
        // callback installs on this ad is replaced.
        callback.onNativeAdLoaded(nativeAd);
        nativeAd.setOnPaidEventListener(new NativePaidEventListener(context, adUnitId, nativeAd, placement));
    }
}
