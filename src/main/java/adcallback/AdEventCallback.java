/*
 * Base class for ad listeners whose hooks are all empty, so a subclass overrides only the events
 * it needs. The three onAdLoaded overloads differ by what was loaded: nothing, an interstitial
 * holder, or a native result.
 */
package adcallback;

import admodel.AdHolder;
import admodel.AdResult;
import admodel.RewardEarnedEvent;

/**
 * What a screen hears of an ad. Every event does nothing unless a screen overrides it.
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
}
