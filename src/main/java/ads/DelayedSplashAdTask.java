/*
 * Runs after the splash delay. If the manager's splash interstitial exists and is ready, it is
 * shown at once. Otherwise the task only sets the manager's delayPassed flag and returns.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.ads.callbacks.MaxCallbackAdapter;

import com.applovin.mediation.ads.MaxInterstitialAd;

public final class DelayedSplashAdTask implements Runnable {
    public final MaxAdManager manager;
    public final boolean showAd;
    public final Context context;
    public final AdEventAdapter callback;

    public DelayedSplashAdTask(MaxAdManager maxAdManager, Context context, MaxCallbackAdapter maxCallbackAdapter) {
        this.manager = maxAdManager;
        this.showAd = true;
        this.context = context;
        this.callback = maxCallbackAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MaxAdManager manager = this.manager;
        MaxInterstitialAd maxInterstitialAd = manager.splashInterstitialAd;
        // A missing ad and one that is not yet ready take the same path: nothing is shown and only
        // the flag changes.
        if (maxInterstitialAd == null || !maxInterstitialAd.isReady()) {
            Log.i("AppLovin", "loadSplashInterstitialAds: delay validate");
            manager.delayPassed = true;
            return;
        }
        Log.i("AppLovin", "loadSplashInterstitialAds:show ad on delay ");
        if (this.showAd) {
            // The context given at construction must be an Activity here, or this cast throws
            // ClassCastException.
            Activity activity = (Activity) this.context;
            manager.showInterstitial(activity, this.callback);
            return;
        }
        this.callback.onAdDisplayed();
    }
}
