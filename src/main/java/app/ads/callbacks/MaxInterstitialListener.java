/*
 * Listens to one MAX interstitial. On load, it records that ad instance in the shared AdHolder,
 * marks the holder AD_LOADED and hands the holder to the AdEventCallback. Load and display
 * failures are only reported, and clicks, displays and hides are ignored.
 */
package app.ads.callbacks;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import adcallback.AdEventCallback;
import admodel.AdHolder;
import admodel.AdState;

public final class MaxInterstitialListener implements MaxAdListener {
    public final MaxInterstitialAd ad;
    public final AdHolder adHolder;
    public final AdEventCallback callback;

    public MaxInterstitialListener(final AdHolder adHolder, final MaxInterstitialAd ad, final AdEventCallback callback) {
        this.adHolder = adHolder;
        this.ad = ad;
        this.callback = callback;
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.d("ITGAd", "Max onInterstitialLoad: ");
        // This stores the ad given at construction, not the MaxAd event argument, so the holder
        // keeps the MaxInterstitialAd object.
        this.adHolder.maxAd = this.ad;
        this.adHolder.state = AdState.AD_LOADED;
        this.callback.onAdLoaded(this.adHolder);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // The holder's state and ad are left as they were when loading fails.
        this.callback.onAdFailedToLoad();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        this.callback.onAdFailedToShow();
    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }
}
