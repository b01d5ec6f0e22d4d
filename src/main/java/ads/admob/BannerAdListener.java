/*
 * Drives a banner slot's views from the AdView's load events, stopping and hiding the shimmer
 * placeholder on both outcomes and showing the container only on success. A successful load also
 * attaches a BannerPaidEventListener for revenue. Load results and clicks are forwarded to the
 * optional AdCallback, and clicks are recorded with AdClickTracker.
 */
package ads.admob;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ads.control.admob.AppOpenManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import callback.AdCallback;
import tracking.AdClickTracker;

/**
 * Callback listener for banner ads
 * Handles load results and clicks and forwards them to AdCallback
 */
public final class BannerAdListener extends AdListener {
    public final AdManager manager;
    public final ShimmerFrameLayout shimmerLayout;
    public final FrameLayout adContainer;
    public final AdCallback callback;
    public final AdView adView;
    public final String placement;
    public final String adUnitId;

    public BannerAdListener(AdManager manager, ShimmerFrameLayout shimmerLayout, FrameLayout adContainer,
                     AdCallback callback, AdView adView, String placement, String adUnitId) {
        this.manager = manager;
        this.shimmerLayout = shimmerLayout;
        this.adContainer = adContainer;
        this.callback = callback;
        this.adView = adView;
        this.placement = placement;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        super.onAdFailedToLoad(error);
        this.shimmerLayout.stopShimmer();
        this.adContainer.setVisibility(View.GONE);
        this.shimmerLayout.setVisibility(View.GONE);
        if (callback != null) {
            callback.onAdFailedToLoad(error);
        }
    }

    @Override
    public void onAdLoaded() {
        // Log adapter class name for debugging
        String adapterClassName = adView.getResponseInfo().getMediationAdapterClassName();
        Log.d("ITGAdmob", "Banner adapter class name: " + adapterClassName);
        
        this.shimmerLayout.stopShimmer();
        this.shimmerLayout.setVisibility(View.GONE);
        this.adContainer.setVisibility(View.VISIBLE);
        
        // A fresh listener is set on each load, so a refreshed banner replaces the earlier paid
        // listener rather than adding a second one.
        adView.setOnPaidEventListener(new BannerPaidEventListener(this, adView, placement));
        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // Only when the manager's clicked flag is set is the app-open manager told the return
        // comes from an ad click; the click is tracked either way.
        if (manager.clicked) {
            AppOpenManager.getInstance().fromClicked = true;
        }
        AdClickTracker.trackAdClick(manager.context, adUnitId);
        
        // Call callback
        if (callback != null) {
            callback.onAdClicked();
        }
    }
}
