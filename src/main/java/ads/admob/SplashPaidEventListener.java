package ads.admob;

import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import tracking.AdClickTracker;

/**
 * The fields mean different things per interface. onPaidEvent needs an AdManager and a placement
 * String or null. a() needs two ic.a_2.a_3 listeners.
 */
public final class SplashPaidEventListener implements OnPaidEventListener, d9.t.a_2, ic.a_2.a_3 {
    public final Object first;
    public final Object second;

    /**
     * Forwards the same item to both listeners, first then second.
     */
    @Override // ic.a_2.a_3
    public final void a(ic.b_2 item) {
        ((ic.a_2.a_3) this.first).a(item);
        ((ic.a_2.a_3) this.second).a(item);
    }

    @Override // d9.t.a_2
    public final void invoke(Object obj) {
        ((j7.b_2) obj).W();
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        AdManager adManager = (AdManager) this.first;
        String placement = (String) this.second;
        Log.d("ITGAdmob", "OnPaidEvent splash:" + adValue.getValueMicros());
        // Ad unit and adapter come from the manager's interstitialAd as it is when the event
        // fires.
        AdClickTracker.trackPaidEvent(adManager.context, adValue, adManager.interstitialAd.getAdUnitId(), adManager.interstitialAd.getResponseInfo().getMediationAdapterClassName(), 2);
        // The general report above is always sent; placement tracking only when a placement was
        // given.
        if (placement != null) {
            AdClickTracker.trackPaidEventForPlacement(adValue, adManager.interstitialAd.getAdUnitId(), placement);
        }
    }

    public SplashPaidEventListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
