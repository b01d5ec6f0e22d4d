/*
 * Relays AdMob interstitial load results to an AdEventCallback. A loaded ad is first stored in the
 * shared AdHolder, and then the holder itself is handed to the callback. Load and show failures
 * are reported without their error details.
 */
package app.ads.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import callback.AdCallback;
import adcallback.AdEventCallback;
import admodel.AdHolder;

public final class AdmobInterstitialListener extends AdCallback {
    public final AdEventCallback callback;
    public final AdHolder adHolder;

    public AdmobInterstitialListener(final AdHolder adHolder, final AdEventCallback callback) {
        this.adHolder = adHolder;
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        this.callback.onAdFailedToLoad();
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        this.callback.onAdFailedToShow();
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Log.d("ITGAd", "Admob onInterstitialLoad");
        // The ad is stored before the callback runs, so the callback can read it from the holder
        // it receives.
        this.adHolder.setAdmobAd(interstitialAd);
        this.callback.onAdLoaded(this.adHolder);
    }
}
