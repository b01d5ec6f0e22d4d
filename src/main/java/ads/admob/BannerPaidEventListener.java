/*
 * Reports revenue for a loaded banner. Each paid event is logged, passed to AdClickTracker with
 * the banner's unit id and adapter class name, and passed again with the placement when that is
 * not null.
 */
package ads.admob;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;

import tracking.AdClickTracker;

public final class BannerPaidEventListener implements OnPaidEventListener {
    public final BannerAdListener adListener;
    public final AdView adView;
    public final String placement;

    public BannerPaidEventListener(BannerAdListener adListener, AdView adView, String placement) {
        this.adListener = adListener;
        this.adView = adView;
        this.placement = placement;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        Log.d("ITGAdmob", "OnPaidEvent banner:" + adValue.getValueMicros());
        // The context comes from the manager, reached through the owning BannerAdListener, because
        // this listener keeps no context of its own.
        Context context = adListener.manager.context;
        AdClickTracker.trackPaidEvent(
                context,
                adValue,
                adView.getAdUnitId(),
                adView.getResponseInfo().getMediationAdapterClassName(),
                1
        );

        // Track thêm theo placement nếu có
        if (placement != null) {
            AdClickTracker.trackPaidEventForPlacement(adValue, adView.getAdUnitId(), placement);
        }
    }
}
