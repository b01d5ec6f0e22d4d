/*
 * Adapts MAX rewarded-ad events for an AdEventAdapter, which receives the load, click, close,
 * failure and reward notifications. The MaxAdManager is kept only to supply the Android context
 * used for click tracking. Each listener method acts on its own and shares no state with the
 * others, so the order in which MAX delivers events does not change what gets forwarded.
 */
package ads;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import tracking.AdClickTracker;

/**
 * Forwards MAX rewarded-ad events to the callback. Clicks are logged and then forwarded. Hiding is
 * forwarded as onAdClosed. Load and display failures pass on their MaxError. Displayed, started
 * and completed events are only logged.
 */
public final class RewardedAdForwarder implements MaxRewardedAdListener {
    public final AdEventAdapter callback;
    public final MaxAdManager manager;

    public RewardedAdForwarder(MaxAdManager maxAdManager, AdEventAdapter rewardedAdCallback) {
        this.manager = maxAdManager;
        this.callback = rewardedAdCallback;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {
        // Tracking runs before forwarding, so the click is recorded even if the callback throws.
        AdClickTracker.trackAdClick(this.manager.context, maxAd.getAdUnitId());
        this.callback.onAdClicked();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Log.d("AppLovin", "onAdDisplayFailed: " + maxError.getMessage());
        this.callback.onAdDisplayFailed(maxError);
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
        Log.d("AppLovin", "onAdDisplayed: ");
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
        // The callback runs before the log line, so an exception from it skips the log.
        this.callback.onAdClosed();
        Log.d("AppLovin", "onAdHidden: ");
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Log.d("AppLovin", "onAdLoadFailed: " + maxError.getMessage());
        this.callback.onAdLoadFailed(maxError);
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd maxAd) {
        Log.d("AppLovin", "onAdLoaded: ");
        // A successful load is forwarded with no arguments; the MaxAd itself is not passed on.
        this.callback.onAdLoaded();
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        Log.d("AppLovin", "onRewardedVideoCompleted: ");
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onRewardedVideoStarted(MaxAd maxAd) {
        Log.d("AppLovin", "onRewardedVideoStarted: ");
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        // The MaxReward object MAX supplies is handed straight to the callback, which reads the
        // reward details from it. The callback runs before the log line, as in onAdHidden.
        this.callback.onUserRewarded(maxReward);
        Log.d("AppLovin", "onUserRewarded: ");
    }
}
