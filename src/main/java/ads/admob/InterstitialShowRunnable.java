/*
 * Posted by AdManager.showInterstitial with an 800 ms delay, it shows the interstitial if the
 * activity is still resumed, or closes the loading dialog and reports a show failure otherwise.
 * The callback field is typed AdCallback but is filled from an InterstitialShowListener, so that
 * listener must be an AdCallback.
 */
package ads.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import callback.AdCallback;
import app.ads.callbacks.InterstitialShowListener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialShowRunnable implements Runnable {

    public final AdManager manager;
    public final Context context;
    public final AdCallback callback;
    public final InterstitialAd interstitialAd;

    public InterstitialShowRunnable(androidx.fragment.app.FragmentActivity context, AdManager adManager, InterstitialShowListener callback, InterstitialAd interstitialAd) {
        this.manager = adManager;
        this.context = context;
        this.callback = callback;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void run() {
        // The stored context is cast to AppCompatActivity, so the FragmentActivity given to the
        // constructor must be one, or this throws ClassCastException.
        ComponentActivity activity = (AppCompatActivity) context;
        // Only the activity's own lifecycle decides; the process state is just logged.
        boolean isAtLeast = activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        if (isAtLeast) {
            // With autoDismiss the flow moves on before the ad appears, and DispatchRunnable type
            // 0 closes the dialog 1500 ms later if the activity is not destroyed.
            if (manager.autoDismiss && callback != null) {
                callback.onNextAction();
                new Handler().postDelayed(new DispatchRunnable(0, manager, context), 1500);
            }
            Log.i("ITGAdmob", "start show InterstitialAd " + activity.getLifecycle().getCurrentState().name() + "/" + ProcessLifecycleOwner.get().getLifecycle().getCurrentState().name());
            interstitialAd.show((Activity) context);
        } else {
            // The dialog is closed only while it is showing and the activity has not been
            // destroyed.
            if (manager.loadingDialog != null && manager.loadingDialog.isShowing() && !((Activity) context).isDestroyed()) {
                manager.loadingDialog.dismiss();
            }
            Log.e("ITGAdmob", "showInterstitialAd:   show fail in background after show loading ad");
            if (callback != null) {
                // The failure carries code 0 and domain ITGAd; onNextAction is not called on this
                // path.
                callback.onAdFailedToShow(new AdError(0, " show fail in background after show loading ad", "ITGAd"));
            }
        }
    }
}
