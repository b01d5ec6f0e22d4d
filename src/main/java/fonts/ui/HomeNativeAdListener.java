/*
 * An ad-load callback that casts HomeFragment's current binding to SearchLayoutBinding on every
 * call. Both failure events empty the same container. A loaded ad is passed, with the activity,
 * that container and the shimmer layout inside shimmerAds, to the shared NativeAdLoader instance.
 */
package fonts.ui;

import androidx.fragment.app.FragmentActivity;

import adcallback.AdEventCallback;
import admodel.AdResult;
import app.ads.callbacks.NativeAdLoader;
import app.databinding.SearchLayoutBinding;

/**
 * Native ad callback for HomeFragment's search layout: failures empty the container; a loaded ad
 * is shown there with the shimmer placeholder.
 */
public final class HomeNativeAdListener extends AdEventCallback {

    public final FragmentActivity activity;
    public final HomeFragment fragment;

    public HomeNativeAdListener(FragmentActivity activity, HomeFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * Removes every child of the container, so nothing from the slot stays on screen.
     */
    @Override
    public final void onAdFailedToLoad() {
        ((SearchLayoutBinding)fragment.getBinding()).container.removeAllViews();
    }

    /**
     * A show failure takes the same path as a load failure.
     */
    @Override
    public final void onAdFailedToShow() {
        ((SearchLayoutBinding)fragment.getBinding()).container.removeAllViews();
    }

    @Override
    public final void onNativeAdLoaded(AdResult result) {
        // The binding is read when the callback fires, not when the listener is built.
        NativeAdLoader.getInstance().showAd(activity, result, ((SearchLayoutBinding)fragment.getBinding()).container, ((SearchLayoutBinding)fragment.getBinding()).shimmerAds.shimmerLayout);
    }
}
