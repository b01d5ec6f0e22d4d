/*
 * Reports revenue for one rewarded ad loaded through ActivityRewardedLoadCallback. Each paid event
 * is logged in micros, then sent to AdClickTracker with the ad's unit id and mediation adapter
 * class name. It is sent again, keyed by placement, when a placement was given.
 */
package ads.admob;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import tracking.AdClickTracker;

public final class ActivityRewardedPaidEventListener implements OnPaidEventListener {
    /**
     * Kept as a back-reference to the creating callback; onPaidEvent reads nothing from it.
     */
    public final ActivityRewardedLoadCallback loader;
    public final Context context;
    public final RewardedAd rewardedAd;
    public final String placement;

    public ActivityRewardedPaidEventListener(ActivityRewardedLoadCallback loader, Context context, RewardedAd rewardedAd, String placement) {
        this.loader = loader;
        this.context = context;
        this.rewardedAd = rewardedAd;
        this.placement = placement;
    }

    @Override
    public void onPaidEvent(@NonNull AdValue value) {
        // Values are in micros of the currency unit, so a logged 25000 means 0.025 of that
        // currency.
        Log.d("ITGAdmob", "OnPaidEvent Reward:" + value.getValueMicros());
        // The ad unit id and the adapter name come from the ad this listener was built for.
        AdClickTracker.trackPaidEvent(
                context, 
                value, 
                rewardedAd.getAdUnitId(), 
                rewardedAd.getResponseInfo().getMediationAdapterClassName(),
                4
        );
        
        // Track thêm theo placement nếu có
        if (placement != null) {
            AdClickTracker.trackPaidEventForPlacement(value, rewardedAd.getAdUnitId(), placement);
        }
    }
}
