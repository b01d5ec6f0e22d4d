/*
 * Handles the close and show-failure events of an interstitial. It tells the callback to move on
 * or reports the failure, then reloads the MAX ad kept in the shared AdHolder when shouldReload is
 * true; the constructor sets that flag to false.
 */
package app.ads.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import callback.AdCallback;
import adcallback.AdEventCallback;
import admodel.AdHolder;

public final class AdmobInterstitialReloadListener extends AdCallback {
    public final AdEventCallback callback;
    public final boolean shouldReload;
    public final AdHolder adHolder;

    public AdmobInterstitialReloadListener(final AdEventCallback callback, final AdHolder adHolder) {
        this.callback = callback;
        this.shouldReload = false;
        this.adHolder = adHolder;
    }

    @Override
    public void onAdClicked() {
        // Nothing is forwarded on click.
    }

    @Override
    public void onAdClosed() {
        // The callback hears about the close before any reload starts, so the next step does not
        // wait on a new load.
        this.callback.onNextAction();
        if (this.shouldReload) this.adHolder.maxAd.loadAd();
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Log.d("ITGAd", "Max inter onAdLoaded:");
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        this.callback.onAdFailedToShow();
        if (this.shouldReload) this.adHolder.maxAd.loadAd();
    }
}
