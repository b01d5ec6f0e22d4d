/*
 * The reward is kept as an Object so one event type serves both networks.
 */
package admodel;

/**
 * The reward of a watched rewarded ad: an AdMob RewardItem or a MAX MaxReward.
 */
public class RewardEarnedEvent {
    public final Object reward;

    public RewardEarnedEvent(Object reward) {
        this.reward = reward;
    }
}
