/*
 * Runs when the splash interstitial wait times out. It marks the manager as timed out, then shows
 * the splash ad if it is ready. Otherwise it reports a show failure and clears the manager's
 * splashLoading flag.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.ads.callbacks.MaxCallbackAdapter;

import com.applovin.mediation.ads.MaxInterstitialAd;

public final class SplashAdTimeoutTask implements Runnable {
    public final MaxAdManager manager;
    public final boolean showAd;
    public final Context context;
    public final AdEventAdapter callback;

    public SplashAdTimeoutTask(MaxAdManager maxAdManager, Context context, MaxCallbackAdapter maxCallbackAdapter) {
        this.manager = maxAdManager;
        this.showAd = true;
        this.context = context;
        this.callback = maxCallbackAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MaxAdManager manager = this.manager;
        Log.e("AppLovin", "loadSplashInterstitialAds: on timeout");
        // timedOut is set before the readiness check, so it is true on both paths.
        manager.timedOut = true;
        MaxInterstitialAd maxInterstitialAd = manager.splashInterstitialAd;
        AdEventAdapter callback = this.callback;
        if (maxInterstitialAd == null || !maxInterstitialAd.isReady()) {
            // With a null callback nothing is reported, and splashLoading keeps its current value.
            if (callback != null) {
                callback.onShowFailed();
                manager.splashLoading = false;
                return;
            }
            return;
        }
        Log.i("AppLovin", "loadSplashInterstitialAds:show ad on timeout ");
        if (this.showAd) {
            // The context must be an Activity, or this cast throws ClassCastException.
            Activity activity = (Activity) this.context;
            manager.showInterstitial(activity, callback);
            return;
        }
        callback.onAdDisplayed();
    }
}
