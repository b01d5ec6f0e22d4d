package callbacks

import adcallback.AdEventCallback
import admodel.AdResult
import app.ads.callbacks.NativeAdLoader
import com.tools.stylish.fonts.keyboardtheme.ui.component.permision.PermissionActivity

/**
 * The permission screen's native ad: shown in its frame when it loads, the frame emptied when it
 * fails.
 */
class NativePermissionListener(private val activity: PermissionActivity) : AdEventCallback() {
    override fun onAdFailedToLoad() {
        activity.binding.frameRoot.removeAllViews()
    }

    override fun onAdFailedToShow() {
        activity.binding.frameRoot.removeAllViews()
    }

    override fun onNativeAdLoaded(result: AdResult) {
        NativeAdLoader.getInstance().populateNativeAd(activity, result, activity.binding.frameRoot, activity.binding.includedAd.shimmerLayout)
    }
}
