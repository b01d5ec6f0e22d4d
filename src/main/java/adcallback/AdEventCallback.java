package adcallback;

import admodel.AdHolder;
import admodel.AdResult;
import admodel.RewardEarnedEvent;

/**
 * What a screen hears of an ad. Every event does nothing unless a screen overrides it; the ad
 * code reports loads and failures under the short names, which reach the same events.
 */
public class AdEventCallback {
    /** The flow goes on: the ad was closed, or there was none to show. */
    public void onNextAction() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdFailedToLoad() {
    }

    public void onAdFailedToShow() {
    }

    public void onAdLoaded() {
    }

    public void onAdLoaded(AdHolder ad) {
    }

    public void onAdLoaded(AdResult result) {
    }

    public void onNativeAdLoaded(AdResult result) {
    }

    public void onUserEarnedReward(RewardEarnedEvent event) {
    }

    public final void onLoadFailed() {
        onAdFailedToLoad();
    }

    public final void onShowFailed() {
        onAdFailedToShow();
    }

    public final void onLoaded(AdHolder ad) {
        onAdLoaded(ad);
    }
}
