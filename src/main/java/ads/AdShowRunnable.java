package ads;

import android.app.Activity;

import app.ads.callbacks.MaxSplashListener;

/**
 * Runs deferred splash handling; the callback always receives exactly one outcome, either handed
 * to showInterstitial or told onNextAction.
 */
public final class AdShowRunnable implements Runnable {
    public final Activity activity;
    public final AdEventAdapter callback;

    @Override
    public final void run() {
        // Show the splash ad if it is ready by now, otherwise let the caller move on
        boolean ready = MaxAdManager.getInstance().splashInterstitialAd.isReady();
        AdEventAdapter callback = this.callback;
        if (ready) {
            android.util.Log.i("AppLovin", "show ad splash when show fail in background");
            MaxAdManager.getInstance().showInterstitial(this.activity, callback);
            return;
        }
        callback.onNextAction();
    }

    /**
     * The MaxSplashListener is kept as its AdEventAdapter type.
     */
    public AdShowRunnable(Activity activity, MaxSplashListener maxSplashListener) {
        this.activity = activity;
        this.callback = maxSplashListener;
    }
}
