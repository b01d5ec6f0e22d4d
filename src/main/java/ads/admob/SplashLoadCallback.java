/*
 * AdMob load callback for the splash interstitial that shares AdManager's fields. On success it
 * stores the ad in manager.interstitialAd and adds a paid-event listener for the placement, then
 * shows the ad only if splashFlag is set. While pendingLoad is set, both outcomes stop after that
 * bookkeeping. A failure cancels timeoutRunnable, clears showing and reports the error before
 * calling onNextAction.
 */
package ads.admob;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import callback.AdCallback;

/**
 * Loads the splash interstitial. A loaded ad waits for the splash delay, or shows at once when the
 * delay has passed; a failure cancels the timeout and the flow goes on without the ad.
 */
public final class SplashLoadCallback extends InterstitialAdLoadCallback {
    public final AdManager manager;
    public final Activity activity;
    public final AdCallback callback;
    public final String placement;

    public SplashLoadCallback(AdManager manager, Activity activity, AdCallback callback, String placement) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
        this.placement = placement;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        manager.interstitialAd = ad;
        // The paid listener is attached before either early return, so it is in place whether or
        // not the ad is shown from here.
        ad.setOnPaidEventListener(new InterstitialPaidEventListener(activity, ad, placement));
        if (manager.pendingLoad) {
            return;
        }
        if (manager.splashFlag) {
            manager.showSplash((AppCompatActivity) activity, callback, placement);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e(AdManager.TAG, "loadSplashInterstitialAds failed: " + error.getMessage());
        if (manager.pendingLoad) {
            return;
        }
        manager.dismissHandler.removeCallbacks(manager.timeoutRunnable);
        manager.showing = false;
        callback.onAdFailedToLoad(error);
        // onNextAction follows the failure report so the screen moves on without the ad.
        callback.onNextAction();
    }
}
