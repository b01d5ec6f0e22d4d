/*
 * Posted by AdManager.showSplash 800 ms after the loading dialog appears, it decides whether the
 * splash ad is shown. If the activity is resumed it shows manager.interstitialAd, or moves the
 * flow on when that ad is gone; if not, it closes the dialog and reports a show failure. Except
 * when the ad is gone and no callback exists, every path clears manager.showing, which
 * ResumeSplashRunnable needs to be false before it retries.
 */
package ads.admob;

import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import callback.AdCallback;

import com.google.android.gms.ads.AdError;

public final class SplashShowRunnable implements Runnable {
    public final AdManager manager;
    public final AppCompatActivity activity;
    public final AdCallback callback;

    public SplashShowRunnable(AdManager adManager, AppCompatActivity activity, AdCallback callback) {
        this.manager = adManager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // showSplash checked the process state; here the activity's own lifecycle decides.
        if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            // With autoDismiss the flow continues before the ad appears, and SplashDismissRunnable
            // closes the dialog 1500 ms later.
            if (manager.autoDismiss && callback != null) {
                callback.onNextAction();
                new Handler().postDelayed(new SplashDismissRunnable(manager, activity), 1500);
            }
            if (manager.interstitialAd != null) {
                Log.i("ITGAdmob", "start show InterstitialAd " + activity.getLifecycle().getCurrentState().name() + "/" + ProcessLifecycleOwner.get().getLifecycle().getCurrentState().name());

                // Dismissal and show failure then go through the FullScreenContentCallback that
                // showSplash installed.
                manager.interstitialAd.show(activity);
            } else {
                // If the ad was cleared meanwhile, the flow continues without it when a callback
                // exists, unless autoDismiss has already moved it on above.
                if (callback != null) {
                    if (manager.loadingDialog != null) {
                        manager.loadingDialog.dismiss();
                    }
                    if (!manager.autoDismiss) {
                        callback.onNextAction();
                    }
                } else {
                    return;
                }
            }
            // Cleared right after show is called, before the ad's own shown callback arrives.
            manager.showing = false;
        } else {
            if (manager.loadingDialog != null && manager.loadingDialog.isShowing() && !activity.isDestroyed()) {
                manager.loadingDialog.dismiss();
            }
            manager.showing = false;
            Log.e("ITGAdmob", "onShowSplash:   show fail in background after show loading ad");

            if (callback != null) {
                // onNextAction is not called here, so the flow continues only through
                // onAdFailedToShow.
                callback.onAdFailedToShow(new AdError(0, " show fail in background after show loading ad", "ITGAd"));
            }
        }
    }
}
