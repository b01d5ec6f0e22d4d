/*
 * Follows an AdMob interstitial after it is shown. When it closes or fails to show, the listener
 * either loads a fresh interstitial for the same ad unit and placement into the shared AdHolder,
 * or clears the held ad when shouldReload is false, as the constructor sets it. Results of that
 * load are relayed to the AdEventCallback with the holder, and onNextAction is passed straight
 * through.
 */
package app.ads.callbacks;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import callback.AdCallback;
import adcallback.AdEventCallback;
import ads.admob.AdManager;
import admodel.AdHolder;

public final class InterstitialShowListener extends AdCallback {
    public final Context context;
    public final boolean shouldReload;
    public final NativeAdLoader owner;
    public final AdEventCallback callback;
    public final AdHolder adHolder;

    public InterstitialShowListener(final NativeAdLoader owner, final AdEventCallback callback, final FragmentActivity activity, final AdHolder adHolder) {
        this.owner = owner;
        this.callback = callback;
        this.shouldReload = false;
        this.context = activity;
        this.adHolder = adHolder;
    }

    @Override
    public void onAdClicked() {
        // Nothing is forwarded on click.
    }

    @Override
    public void onAdClosed() {
        Log.d("ITGAd", "onAdClosed: ");
        // The reload reads the ad unit id from the ad still held, so admobAd has to be non-null
        // when this branch runs.
        if (this.shouldReload) {
            AdManager.getInstance()
                    .loadInterstitial(this.context,
                        this.adHolder.admobAd.getAdUnitId(),
                        new AdCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // The stale ad is dropped before the failure is reported, so the
                                // callback never finds a used ad in the holder.
                                InterstitialShowListener.this.adHolder.setAdmobAd(null);
                                InterstitialShowListener.this.callback.onAdFailedToLoad();
                            }

                            @Override
                            public void onAdFailedToShow(AdError adError) {
                                InterstitialShowListener.this.callback.onAdFailedToShow();
                            }

                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                Log.d("ITGAd", "Admob shouldReloadAds success");
                                InterstitialShowListener.this.adHolder.setAdmobAd(interstitialAd);
                                InterstitialShowListener.this.callback.onAdLoaded(adHolder);
                            }
                        },
                        owner.config.placement);
        } else {
            this.adHolder.setAdmobAd(null);
        }
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        Log.d("ITGAd", "onAdFailedToShow: ");
        // The failure is reported first, ahead of the reload or clearing below.
        this.callback.onAdFailedToShow();
        if (this.shouldReload) {
            AdManager.getInstance()
                    .loadInterstitial(this.context, this.adHolder.admobAd.getAdUnitId(), new AdCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Unlike the close path, a failed reload here leaves the holder
                            // unchanged.
                            InterstitialShowListener.this.callback.onAdFailedToLoad();
                        }

                        @Override
                        public void onAdFailedToShow(AdError adError) {
                            InterstitialShowListener.this.callback.onAdFailedToShow();
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            Log.d("ITGAd", "Admob shouldReloadAds success");
                            InterstitialShowListener.this.adHolder.setAdmobAd(interstitialAd);
                            InterstitialShowListener.this.callback.onAdLoaded(adHolder);
                        }
                    },
                            owner.config.placement);
        } else {
            // Clearing leaves no ad in the holder after a show that failed.
            this.adHolder.setAdmobAd(null);
        }
    }

    @Override
    public void onNextAction() {
        Log.d("ITGAd", "onNextAction: ");
        // This is passed through unchanged and is the only event here that moves the flow on
        // without touching the holder.
        this.callback.onNextAction();
    }
}
