/*
 * Reports each paid MAX ad revenue event to AdClickTracker, using the activity given at
 * construction as the context.
 */
package ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import tracking.AdClickTracker;

public final class ActivityAdRevenueListener implements MaxAdRevenueListener {
    public final Activity activity;

    public ActivityAdRevenueListener(Activity activity) {
        this.activity = activity;
    }

    @Override // com.applovin.mediation.MaxAdRevenueListener
    public final void onAdRevenuePaid(MaxAd maxAd) {
        // Passes the stored activity, the paid ad and the fixed value 4 on each call.
        AdClickTracker.logAdRevenue(this.activity, maxAd, 4);
    }
}
