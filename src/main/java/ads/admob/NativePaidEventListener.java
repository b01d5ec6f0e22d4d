/*
 * Reports revenue for one native ad. Each paid event is logged in micros and sent to
 * AdClickTracker with the unit id given at construction and the ad's mediation adapter class name.
 * It is sent again, keyed by placement, when a placement exists.
 */
package ads.admob;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

import tracking.AdClickTracker;

public final class NativePaidEventListener implements OnPaidEventListener {
    public final Context context;
    public final String adUnitId;
    public final NativeAd nativeAd;
    public final String placement;

    public NativePaidEventListener(Context context, String adUnitId, NativeAd nativeAd, String placement) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.nativeAd = nativeAd;
        this.placement = placement;
    }

    @Override
    public void onPaidEvent(@NonNull AdValue value) {
        Log.d("ITGAdmob", "OnPaidEvent getInterstitalAds:" + value.getValueMicros());
        // The unit id comes from the constructor rather than from the ad. The final argument is 3,
        // where the banner listener passes 1 and the rewarded listeners pass 4.
        AdClickTracker.trackPaidEvent(
                context, 
                value, 
                adUnitId, 
                nativeAd.getResponseInfo().getMediationAdapterClassName(),
                3
        );
        
        // Track thêm theo placement nếu có
        if (placement != null) {
            AdClickTracker.trackPaidEventForPlacement(value, adUnitId, placement);
        }
    }
}
