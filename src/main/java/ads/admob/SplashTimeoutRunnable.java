/*
 * Fires once the splash wait expires and sets pendingLoad first, so the flag is set whether or not
 * an ad is shown. With an interstitial already held it shows the splash through the manager.
 * Without one it calls onAdTimeout and clears the manager's showing flag.
 */
package ads.admob;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import callback.AdCallback;

/**
 * Timeout handler for splash interstitial ads
 * Sets the pendingLoad flag, then shows the ad if loaded, otherwise reports the timeout
 */
public final class SplashTimeoutRunnable implements Runnable {
    public final AdManager manager;
    public final boolean showAfterDelay;
    public final Context context;
    public final AdCallback callback;
    public final String placement;

    public SplashTimeoutRunnable(AdManager manager, Context context, AdCallback callback, String placement) {
        this.manager = manager;
        this.showAfterDelay = true;
        this.context = context;
        this.callback = callback;
        this.placement = placement;
    }

    @Override
    public void run() {
        Log.e("ITGAdmob", "loadSplashInterstitalAds: on timeout");
        manager.pendingLoad = true;
        if (manager.interstitialAd != null) {
            Log.i("ITGAdmob", "loadSplashInterstitalAds:show ad on timeout ");
            if (showAfterDelay) {
                // Needs the context to be an AppCompatActivity, since the cast throws otherwise.
                manager.showSplash((AppCompatActivity) context, callback, placement);
            } else {
                callback.onAdSkipped();
            }
        } else {
            // With no callback, the timeout is not reported and showing is left as it was.
            if (callback != null) {
                callback.onAdTimeout();
                manager.showing = false;
            }
        }
    }
}
