/*
 * Runs when the splash delay ends. If the manager already holds an interstitial, it shows the
 * splash through the manager. Otherwise it sets the manager's splashFlag to record that the delay
 * passed before an ad was loaded.
 */
package ads.admob;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import callback.AdCallback;

/**
 * Shows splash ad after delay if already loaded, otherwise marks the delay as passed
 */
public final class SplashDelayRunnable implements Runnable {
    public final AdManager manager;
    public final boolean showAfterDelay;
    public final Context context;
    public final AdCallback callback;
    public final String placement;

    public SplashDelayRunnable(AdManager manager, Context context, AdCallback callback, String placement) {
        this.manager = manager;
        this.showAfterDelay = true;
        this.context = context;
        this.callback = callback;
        this.placement = placement;
    }

    @Override
    public void run() {
        if (manager.interstitialAd != null) {
            Log.i("ITGAdmob", "loadSplashInterstitalAds:show ad on delay ");
            if (showAfterDelay) {
                // The cast requires the stored context to be an AppCompatActivity; any other
                // context throws ClassCastException here.
                manager.showSplash((AppCompatActivity) context, callback, placement);
            } else {
                callback.onAdSkipped();
            }
        } else {
            Log.i("ITGAdmob", "loadSplashInterstitalAds: delay validate");
            manager.splashFlag = true;
        }
    }
}
