/*
 * Follows one rewarded ad while it is on screen. Showing sets the app-open manager's
 * interstitialShowing flag and at once starts loading the next rewarded ad for the same placement;
 * dismissal clears that flag. Dismissal, show failure and clicks go to the optional
 * AdEventCallback, and clicks are also recorded with AdClickTracker under this ad's unit id.
 */
package ads.admob;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import ads.events.AdEventCallback;
import tracking.AdClickTracker;

public final class RewardedFullScreenCallback extends FullScreenContentCallback {
    public final AdManager manager;
    public final AdEventCallback callback;
    public final Activity activity;
    public final String placement;
    public final RewardedAd rewardedAd;

    public RewardedFullScreenCallback(AdManager manager, AdEventCallback callback, Activity activity, String placement, RewardedAd rewardedAd) {
        super();
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
        this.placement = placement;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        if (callback != null) {
            callback.onAdDismissed();
        }
        AppOpenManager.getInstance().interstitialShowing = false;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // A failed show forwards only the numeric error code and leaves interstitialShowing
        // unchanged, since that flag is set only once the ad has shown.
        super.onAdFailedToShowFullScreenContent(adError);
        if (callback != null) {
            callback.onAdFailedToShow(adError.getCode());
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        AppOpenManager.getInstance().interstitialShowing = true;
        // The reload uses the manager's adUnitId field rather than this ad's own unit id.
        manager.loadRewarded(activity, manager.adUnitId, placement);
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        
        if (manager.clicked) {
            AppOpenManager.getInstance().fromClicked = true;
        }
        if (callback != null) {
            callback.onAdClicked();
        }
        String adUnitId = rewardedAd.getAdUnitId();
        AdClickTracker.trackAdClick(activity, adUnitId);
    }
}
