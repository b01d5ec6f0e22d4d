/*
 * Handles a rewarded ad load made on behalf of an AdCallback. On success the ad is handed to the
 * callback, stored on the manager and given a RewardedPaidEventListener. On failure the callback
 * is told, the manager's stored ad is set to null and the error is logged.
 */
package ads.admob;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import callback.AdCallback;

public final class RewardedAdLoader extends RewardedAdLoadCallback {
    public final AdManager manager;
    public final AdCallback callback;
    public final Context context;
    public final String placement;

    public RewardedAdLoader(AdManager manager, AdCallback callback, Context context, String placement) {
        super();
        this.manager = manager;
        this.callback = callback;
        this.context = context;
        this.placement = placement;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        callback.onRewardedAdLoaded(rewardedAd);
        manager.rewardedAd = rewardedAd;
        rewardedAd.setOnPaidEventListener(new RewardedPaidEventListener(this, context, rewardedAd, placement));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        callback.onAdFailedToLoad(loadAdError);
        // Setting it to null drops any ad stored by an earlier load.
        manager.rewardedAd = null;
        Log.e("ITGAdmob", "RewardedAd onAdFailedToLoad: " + loadAdError.getMessage());
    }
}
