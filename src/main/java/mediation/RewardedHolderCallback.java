/*
 * On load, stores the ad in the holder and then marks the holder AD_LOADED. Other AdCallback
 * events keep the base class behaviour.
 */
package mediation;

import com.google.android.gms.ads.rewarded.RewardedAd;

import admodel.AdState;
import admodel.RewardedAdHolder;
import callback.AdCallback;

/**
 * Puts a loaded AdMob rewarded ad into its holder.
 */
public final class RewardedHolderCallback extends AdCallback {
    public final RewardedAdHolder holder;

    public RewardedHolderCallback(RewardedAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onRewardedAdLoaded(RewardedAd ad) {
        holder.admobRewardedAd = ad;
        holder.state = AdState.AD_LOADED;
    }
}
