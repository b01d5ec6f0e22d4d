/*
 * Process-wide singleton holding the MAX splash interstitial and the state its listener and the
 * splash share: the timeout handler and runnable, plus the delay and timeout flags.
 * showInterstitial cancels the pending timeout before showing, so the timeout cannot fire while
 * the ad is on screen.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * The AppLovin MAX manager: the splash interstitial with its delay and timeout state.
 */
public final class MaxAdManager {
    private static MaxAdManager instance;

    /**
     * Set to the activity of the last createInterstitialAd call.
     */
    public Context context;
    public Dialog dialog;
    public MaxInterstitialAd splashInterstitialAd;
    /** Holds the pending splash timeout, so a shown or failed ad can cancel it. */
    public Handler handler;
    public Runnable dismissRunnable;
    /** The splash delay passed before the ad was ready: the ad shows as soon as it loads. */
    public boolean delayPassed;
    /** The splash timeout passed: the flow went on without the ad. */
    public boolean timedOut;
    /**
     * True while the splash ad is loading; showInterstitial and a load failure clear it.
     */
    public boolean splashLoading;

    public static synchronized MaxAdManager getInstance() {
        if (instance == null) {
            instance = new MaxAdManager();
        }
        return instance;
    }

    public MaxInterstitialAd createInterstitialAd(Activity activity, String adUnitId) {
        context = activity;
        MaxInterstitialAd ad = new MaxInterstitialAd(adUnitId, activity);
        // Loading starts at once, before the new ad is returned to the caller.
        ad.loadAd();
        return ad;
    }

    /** Shows the splash interstitial, whose listener the splash set; with none ready, the display fails. */
    public void showInterstitial(Activity activity, AdEventAdapter callback) {
        if (splashInterstitialAd == null || !splashInterstitialAd.isReady()) {
            // A null error is passed because no MAX error exists for an ad that is not ready.
            callback.onAdDisplayFailed(null);
            return;
        }
        if (handler != null && dismissRunnable != null) {
            handler.removeCallbacks(dismissRunnable);
        }
        splashLoading = false;
        splashInterstitialAd.showAd();
    }
}
