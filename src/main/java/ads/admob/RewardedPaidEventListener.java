/*
 * Reports revenue for one rewarded ad loaded through RewardedAdLoader. Each paid event is logged
 * in micros and sent to AdClickTracker with the ad's unit id and mediation adapter class name. It
 * is sent again, keyed by placement, when a placement was given.
 */
package ads.admob;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import tracking.AdClickTracker;

public final class RewardedPaidEventListener implements OnPaidEventListener {
    /**
     * Back-reference to the loader that created this listener; onPaidEvent does not read it.
     */
    public final RewardedAdLoader loader;
    public final Context context;
    public final RewardedAd rewardedAd;
    public final String placement;

    public RewardedPaidEventListener(RewardedAdLoader loader, Context context, RewardedAd rewardedAd, String placement) {
        this.loader = loader;
        this.context = context;
        this.rewardedAd = rewardedAd;
        this.placement = placement;
    }

    @Override
    public void onPaidEvent(@NonNull AdValue value) {
        Log.d("ITGAdmob", "OnPaidEvent Reward:" + value.getValueMicros());
        // The adapter name is read from this listener's own ad, which a later load into the
        // manager does not change.
        AdClickTracker.trackPaidEvent(
                context, 
                value, 
                rewardedAd.getAdUnitId(), 
                rewardedAd.getResponseInfo().getMediationAdapterClassName(),
                4
        );
        
        // Track thêm theo placement nếu có
        if (placement != null) {
            // The placement call receives no context, only the value, the unit id and the
            // placement.
            AdClickTracker.trackPaidEventForPlacement(value, rewardedAd.getAdUnitId(), placement);
        }
    }
}
