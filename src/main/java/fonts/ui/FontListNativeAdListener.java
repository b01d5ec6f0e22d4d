/*
 * An ad-load callback that works on the fragment's current FontListBinding, cast from getBinding
 * on every call. Both failure events clear the same container. A loaded ad goes to the shared
 * NativeAdLoader together with the container and the shimmer layout inside shimmerAds.
 */
package fonts.ui;

import androidx.fragment.app.FragmentActivity;

import adcallback.AdEventCallback;
import admodel.AdResult;
import app.ads.callbacks.NativeAdLoader;
import app.databinding.FontListBinding;

/**
 * Native ad callback for FontListFragment: failures empty the container; a loaded ad is shown
 * there with the shimmer placeholder.
 */
public final class FontListNativeAdListener extends AdEventCallback {

    public final FragmentActivity activity;
    public final FontListFragment fragment;

    public FontListNativeAdListener(FragmentActivity activity, FontListFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * Removes every child of the container, which leaves the slot empty.
     */
    @Override
    public final void onAdFailedToLoad() {
        ((FontListBinding) fragment.getBinding()).container.removeAllViews();
    }

    /**
     * A show failure is handled exactly like a load failure.
     */
    @Override
    public final void onAdFailedToShow() {
        ((FontListBinding) fragment.getBinding()).container.removeAllViews();
    }

    @Override
    public final void onNativeAdLoaded(AdResult result) {
        // The binding is read when the callback fires, not when the listener is built.
        NativeAdLoader.getInstance()
                .showAd(activity, result, ((FontListBinding) fragment.getBinding()).container, ((FontListBinding) fragment.getBinding()).shimmerAds.shimmerLayout);
    }
}
