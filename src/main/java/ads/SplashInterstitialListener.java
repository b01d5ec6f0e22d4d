/*
 * MAX listener for the splash interstitial that reads MaxAdManager's delay and timeout flags to
 * decide what a load result means. A load after the delay shows the ad at once, and a failure
 * before the timeout cancels the timeout and reports. A close or a display failure goes straight
 * to the callback.
 */
package ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Follows the MAX splash interstitial from its load to its close; every end reaches the callback
 * once.
 */
public final class SplashInterstitialListener implements MaxAdListener {
    public final MaxAdManager manager;
    public final Activity activity;
    public final AdEventAdapter callback;

    public SplashInterstitialListener(MaxAdManager manager, Activity activity, AdEventAdapter callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Before the delay passes nothing is shown from here; after the timeout the flow has
        // already gone on without the ad.
        if (manager.delayPassed && !manager.timedOut) {
            manager.showInterstitial(activity, callback);
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // After a timeout the callback has already moved on, so the failure is not reported twice.
        if (manager.timedOut) {
            return;
        }
        manager.handler.removeCallbacks(manager.dismissRunnable);
        manager.splashLoading = false;
        callback.onAdLoadFailed(error);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        callback.onAdClosed();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        callback.onAdDisplayFailed(error);
    }
}
