/*
 * Passes the reward earned in a rewarded ad, as the same RewardItem, to the optional
 * AdEventCallback, and does nothing when no callback was given.
 */
package ads.admob;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import ads.events.AdEventCallback;

public final class UserRewardListener implements OnUserEarnedRewardListener {
    public final AdEventCallback callback;

    public UserRewardListener(AdEventCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        if (callback != null) {
            callback.onUserEarnedReward(rewardItem);
        }
    }
}
