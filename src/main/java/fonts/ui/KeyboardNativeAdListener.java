/*
 * An ad-load callback that reads KeyboardFragment's binding as KeyboardHomeBindingBase each time
 * an event arrives. Both failures empty frameRoot. A loaded ad is handed to the shared
 * NativeAdLoader with the activity, frameRoot and the shimmer layout of includedAd.
 */
package fonts.ui;

import androidx.fragment.app.FragmentActivity;

import adcallback.AdEventCallback;
import admodel.AdResult;
import app.ads.callbacks.NativeAdLoader;
import app.databinding.KeyboardHomeBindingBase;

/**
 * Native ad callback for KeyboardFragment: failures empty frameRoot; a loaded ad is shown there
 * with the included shimmer layout.
 */
public final class KeyboardNativeAdListener extends AdEventCallback {
    public final KeyboardFragment fragment;
    public final FragmentActivity activity;

    public KeyboardNativeAdListener(FragmentActivity activity, KeyboardFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * Removes every child of frameRoot, so the slot is left empty.
     */
    @Override
    public final void onAdFailedToLoad() {
        ((KeyboardHomeBindingBase) fragment.getBinding()).frameRoot.removeAllViews();
    }

    /**
     * A show failure is handled the same way as a load failure.
     */
    @Override
    public final void onAdFailedToShow() {
        ((KeyboardHomeBindingBase) fragment.getBinding()).frameRoot.removeAllViews();
    }

    @Override
    public final void onNativeAdLoaded(AdResult result) {
        // The binding is read when the callback fires, not when the listener is built.
        NativeAdLoader.getInstance().showAd(activity, result, ((KeyboardHomeBindingBase) fragment.getBinding()).frameRoot,
                ((KeyboardHomeBindingBase) fragment.getBinding()).includedAd.shimmerLayout);
    }
}
