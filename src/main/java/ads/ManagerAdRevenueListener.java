/*
 * Reports each paid MAX ad revenue event to AdClickTracker. The manager's context is read at each
 * call, not stored here.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import tracking.AdClickTracker;

public final class ManagerAdRevenueListener implements MaxAdRevenueListener {
    public final MaxAdManager manager;

    public ManagerAdRevenueListener(MaxAdManager maxAdManager) {
        this.manager = maxAdManager;
    }

    @Override // com.applovin.mediation.MaxAdRevenueListener
    public final void onAdRevenuePaid(MaxAd maxAd) {
        AdClickTracker.logAdRevenue(this.manager.context, maxAd, 2);
    }
}
