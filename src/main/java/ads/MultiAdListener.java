package ads;

import android.content.Context;
import android.view.Display;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.k0_2;
import com.google.firebase.messaging.p0_2;

import tracking.AdClickTracker;

/**
 * One target object serves all three interfaces, cast differently in each callback. An instance
 * works only for the role its target's type fits.
 */
public final class MultiAdListener implements MaxAdRevenueListener, com.applovin.exoplayer2.m.m_2.b_2.a_2, OnSuccessListener {
    public final Object target;

    @Override // com.applovin.exoplayer2.m.m_2.b_2.a_2
    public final void onDefaultDisplayChanged(Display display) {
        com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) this.target, display);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        p0_2 subscriber = (p0_2) obj;
        k0_2 messagingStore = FirebaseMessaging.m;
        // Both checks must pass before the flag is read.
        if (((FirebaseMessaging) this.target).e() && subscriber.h.a() != null) {
            boolean scheduled;
            // The flag g is read under the subscriber's monitor.
            synchronized (subscriber) {
                scheduled = subscriber.g;
            }
            if (!scheduled) {
                // Calls h(0L) only when the flag was false.
                subscriber.h(0L);
            }
        }
    }

    public MultiAdListener(Object obj) {
        this.target = obj;
    }

    @Override // com.applovin.mediation.MaxAdRevenueListener
    public final void onAdRevenuePaid(MaxAd maxAd) {
        // The target must be a Context here. Revenue is tagged 2.
        AdClickTracker.logAdRevenue((Context) this.target, maxAd, 2);
    }
}
