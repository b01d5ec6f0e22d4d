/*
 * Holder for a rewarded ad of either network; isReady is true when the AdMob ad is set or the MAX
 * ad reports itself ready.
 */
package admodel;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * A rewarded ad loaded ahead of its show: an AdMob RewardedAd or a MAX MaxRewardedAd.
 */
public class RewardedAdHolder {
    public RewardedAd admobRewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public AdState state;

    public boolean isReady() {
        return admobRewardedAd != null || maxRewardedAd != null && maxRewardedAd.isReady();
    }
}
