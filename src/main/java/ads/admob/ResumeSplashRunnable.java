/*
 * Retries the splash show: when a splash ad is loaded and no show is in progress, it calls
 * showSplash on the shared instance with the stored activity, callback and adIds; otherwise it
 * does nothing.
 */
package ads.admob;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import callback.AdCallback;
import app.ads.callbacks.AdmobSplashListener;

public final class ResumeSplashRunnable implements Runnable {

    public final AdManager manager;
    public final AppCompatActivity activity;
    public final AdCallback callback;
    public final String adIds;

    public ResumeSplashRunnable(AdManager adManager, AppCompatActivity activity, AdmobSplashListener callback, String adIds) {
        this.manager = adManager;
        this.activity = activity;
        this.callback = callback;
        this.adIds = adIds;
    }

    @Override
    public final void run() {
        if (manager.interstitialAd != null && !manager.showing) {

            Log.i(AdManager.TAG, "show ad splash when show fail in background");
            // adIds is passed on as showSplash's placement argument.
            AdManager.getInstance().showSplash(activity, callback, adIds);
        }
    }
}
