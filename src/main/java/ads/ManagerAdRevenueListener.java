package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import tracking.AdClickTracker;

/**
 * Logs paid ad revenue against the manager's context, tagged 2.
 */
public final class ManagerAdRevenueListener implements MaxAdRevenueListener {
    public final AppOpenAdManager manager;

    public ManagerAdRevenueListener(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    @Override // com.applovin.mediation.MaxAdRevenueListener
    public final void onAdRevenuePaid(MaxAd maxAd) {
        AdClickTracker.logAdRevenue(this.manager.context, maxAd, 2);
    }
}
