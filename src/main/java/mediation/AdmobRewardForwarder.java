/*
 * Adapts AdMob-side show events, one call each, to the app's AdEventCallback.
 */
package mediation;

import com.google.android.gms.ads.rewarded.RewardItem;

import adcallback.AdEventCallback;
import admodel.RewardEarnedEvent;
import admodel.RewardedAdHolder;

/**
 * Passes the events of an AdMob rewarded show on to the screen's callback; the shown ad is used up.
 */
public final class AdmobRewardForwarder implements ads.events.AdEventCallback {
    public final AdEventCallback callback;
    public final RewardedAdHolder holder;

    public AdmobRewardForwarder(AdEventCallback callback, RewardedAdHolder holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public void onAdDismissed() {
        // The holder is cleared before the callback runs, so a callback that checks or reloads the
        // holder finds no ad.
        holder.admobRewardedAd = null;
        callback.onAdClosed();
    }

    @Override
    public void onAdFailedToShow(int errorCode) {
        // The error code is dropped; the callback learns only that the show failed.
        callback.onAdFailedToShow();
    }

    @Override
    public void onAdClicked() {
        callback.onAdClicked();
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The AdMob reward is wrapped in a RewardEarnedEvent, the same type the MAX forwarder
        // builds, so the callback takes one type for both.
        callback.onUserEarnedReward(new RewardEarnedEvent(rewardItem));
    }
}
