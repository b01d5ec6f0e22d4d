package ads

import adcallback.AdEventCallback
import admodel.AdResult
import app.ads.callbacks.NativeAdLoader
import com.tools.stylish.fonts.keyboardtheme.ui.component.type_sound.TypeSoundActivity

/**
 * The sound screen's native ad: shown in its frame when it loads, the frame emptied when it fails.
 */
class NativeAdCallback(private val activity: TypeSoundActivity) : AdEventCallback() {
    override fun onAdFailedToLoad() {
        activity.mBinding.rootLayout.removeAllViews()
    }

    override fun onAdFailedToShow() {
        activity.mBinding.rootLayout.removeAllViews()
    }

    override fun onNativeAdLoaded(result: AdResult) {
        NativeAdLoader.getInstance().populateNativeAd(activity, result, activity.mBinding.rootLayout, activity.mBinding.adLayout.shimmerLayout)
    }
}
