/*
 * Handles the outcome of a rewarded ad load begun from an activity. A loaded ad is stored on the
 * manager and given an ActivityRewardedPaidEventListener that reports its revenue. A failed load
 * is only logged, leaving the manager's stored ad untouched.
 */
package ads.admob;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class ActivityRewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdManager manager;
    public final Context context;
    /**
     * May be null, in which case the paid listener reports revenue without the extra per-placement
     * call.
     */
    public final String placement;

    public ActivityRewardedLoadCallback(AdManager manager, Activity activity, String placement) {
        super();
        this.manager = manager;
        this.context = activity;
        this.placement = placement;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        // The paid listener reads the adapter name from the ad it is given, not from the manager.
        manager.rewardedAd = rewardedAd;
        rewardedAd.setOnPaidEventListener(new ActivityRewardedPaidEventListener(this, context, rewardedAd, placement));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("ITGAdmob", "RewardedAd onAdFailedToLoad: " + loadAdError.getMessage());
    }
}
