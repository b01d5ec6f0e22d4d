package admodel;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * The reward of a watched rewarded ad.
 */
public class RewardEarnedEvent {
    public final RewardItem reward;

    public RewardEarnedEvent(RewardItem reward) {
        this.reward = reward;
    }
}
