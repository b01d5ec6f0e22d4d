/*
 * Maps MAX events, received through AdEventAdapter, onto the app's AdEventCallback, one call each.
 */
package mediation;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;

import adcallback.AdEventCallback;
import admodel.RewardEarnedEvent;
import admodel.RewardedAdHolder;
import ads.AdEventAdapter;

/**
 * Passes the events of a MAX rewarded show on to the screen's callback.
 */
public final class MaxRewardForwarder extends AdEventAdapter {
    public final AdEventCallback callback;
    public final RewardedAdHolder holder;

    public MaxRewardForwarder(AdEventCallback callback, RewardedAdHolder holder) {
        this.callback = callback;
        this.holder = holder;
    }

    /**
     * Closing is passed straight on to the callback.
     */
    @Override
    public void onAdClosed() {
        callback.onAdClosed();
    }

    @Override
    public void onAdClicked() {
        callback.onAdClicked();
    }

    /**
     * Both a show failure and a display failure end in the same onAdFailedToShow, and the MaxError
     * is not passed on.
     */
    @Override
    public void onAdFailedToShow(MaxError maxError) {
        callback.onAdFailedToShow();
    }

    @Override
    public void onAdDisplayFailed(MaxError error) {
        callback.onAdFailedToShow();
    }

    @Override
    public void onUserRewarded(MaxReward reward) {
        // The MAX reward goes into the same RewardEarnedEvent type that AdMob rewards use.
        callback.onUserEarnedReward(new RewardEarnedEvent(reward));
    }
}
