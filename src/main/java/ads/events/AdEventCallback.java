/*
 * Outcomes of a rewarded show: dismissal, failure with an error code, a click, and the earned
 * reward.
 */
package ads.events;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * What the AdMob rewarded show tells its caller.
 */
public interface AdEventCallback {
    void onAdDismissed();

    void onAdFailedToShow(int errorCode);

    void onAdClicked();

    void onUserEarnedReward(RewardItem rewardItem);
}
