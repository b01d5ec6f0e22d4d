package ads.admob;

import com.ads.control.admob.AppOpenManager$b;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import tracking.AdClickTracker;

/**
 * One class serving three callback interfaces. `type` picks the invoke branch, and first and
 * second must hold exactly the types that branch or onPaidEvent casts them to, or a
 * ClassCastException follows.
 */
public final class AppOpenPaidEventListener implements OnPaidEventListener, com.applovin.exoplayer2.l.p_2.a_2, d9.t.a_2 {
    public final int type;
    public final Object first;
    public final Object second;

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 1:
                com.applovin.exoplayer2.a.a_2.j0((com.applovin.exoplayer2.a.b_2.a_2) this.first,
                        (com.applovin.exoplayer2.c.e_2) this.second, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            default:
                ((j7.b_2) obj).s0();
                return;
        }
    }

    /**
     * Needs first to be an AppOpenManager$b and second the AppOpenAd whose paid events it reports.
     * The value is tracked with the application context of that owner.
     */
    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        AppOpenManager$b loadCallback = (AppOpenManager$b) this.first;
        AppOpenAd appOpenAd = (AppOpenAd) this.second;
        AdClickTracker.trackPaidEvent(loadCallback.this$0.h.getApplicationContext(), adValue, appOpenAd.getAdUnitId(), appOpenAd.getResponseInfo().getMediationAdapterClassName(), 5);
    }

    public AppOpenPaidEventListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
