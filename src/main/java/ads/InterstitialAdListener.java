/*
 * Listens to one AppLovin MAX interstitial ad. Clicks go to AdClickTracker and the optional
 * AdCallback. Display turns on AppOpenMax's interstitialShowing flag and stores the impression
 * time, and hiding turns the flag off. When the ad is hidden or fails to display, the callback is
 * told onAdFinished and the manager's dialog is dismissed, but on hide only if the activity is
 * still resumed. Load events are ignored here.
 */
package ads;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import app.ads.callbacks.AdmobInterstitialReloadListener;

import callback.AdCallback;

import com.ads.control.applovin.AppOpenMax;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import tracking.AdClickTracker;

public final class InterstitialAdListener implements MaxAdListener {

    public final MaxAdManager manager;

    public final Context context;


    public final boolean shouldReload;
    public final AdCallback callback;

    public final MaxInterstitialAd interstitialAd;

    @Override

    public void onAdClicked(MaxAd ad) {
        AdClickTracker.trackAdClick(context, ad.getAdUnitId());
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override

    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        android.util.Log.e("AppLovin", "onAdDisplayFailed: " + error.getMessage());
        if (callback != null) {
            callback.onAdFinished();
            // The dialog is dismissed only when a callback exists; with a null callback it stays
            // open.
            if (manager.dialog != null) {
                manager.dialog.dismiss();
            }
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // Stays true until onAdHidden resets it; a display failure leaves it unchanged.
        AppOpenMax.getInstance().interstitialShowing = true;
        // Saves the impression time as epoch milliseconds in the private itg_ad_pref preferences;
        // apply writes it in the background.
        context.getSharedPreferences("itg_ad_pref", Context.MODE_PRIVATE).edit().putLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", System.currentTimeMillis()).apply();
    }

    @Override
    public void onAdHidden(MaxAd ad) {

        AppOpenMax.getInstance().interstitialShowing = false;
        Context applicationContext = context;
        AdCallback callback = this.callback;
        boolean isResumed = true;
        if (callback != null) {
            // Only continue while the activity is at least resumed
            AppCompatActivity activity = (AppCompatActivity) applicationContext;
            // States below RESUMED, such as STARTED after the activity is paused, compare
            // negative, so onAdFinished and the dialog dismissal are skipped.
            if (activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) < 0) {
                isResumed = false;
            }
            if (isResumed) {
                callback.onAdFinished();
                if (shouldReload) {
                    MaxInterstitialAd maxInterstitialAd = interstitialAd;
                    // Reloads only when the ad is not already ready. The constructor sets
                    // shouldReload to false, so this branch is reached only if that changes.
                    if (maxInterstitialAd != null && !maxInterstitialAd.isReady()) {
                        maxInterstitialAd.loadAd();
                    }
                }
                if (manager.dialog != null) {
                    manager.dialog.dismiss();
                }
            }
        }
        // This cast runs even when there is no callback, so every hide requires the context to be
        // an AppCompatActivity; otherwise a ClassCastException is thrown.
        AppCompatActivity activity = (AppCompatActivity) applicationContext;
        Log.d("AppLovin", "onAdHidden: " + activity.getLifecycle().getCurrentState());
    }

    public InterstitialAdListener(MaxAdManager maxAdManager, FragmentActivity fragmentActivity, AdmobInterstitialReloadListener interstitialAdLoadCallback, MaxInterstitialAd interstitialAd) {
        this.manager = maxAdManager;
        this.context = fragmentActivity;
        this.callback = interstitialAdLoadCallback;
        this.shouldReload = false;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }
}
