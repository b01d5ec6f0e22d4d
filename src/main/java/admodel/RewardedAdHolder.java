package admodel;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * A rewarded ad loaded ahead of its show: an AdMob RewardedAd or a MAX MaxRewardedAd.
 */
public class RewardedAdHolder {
    public Object ad;
    public AdState state;

    public boolean isReady() {
        return ad instanceof RewardedAd || ad instanceof MaxRewardedAd && ((MaxRewardedAd) ad).isReady();
    }
}
