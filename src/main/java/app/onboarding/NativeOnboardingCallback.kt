package app.onboarding

import adcallback.AdEventCallback
import admodel.AdResult
import app.ads.callbacks.NativeAdLoader
import com.tools.stylish.fonts.keyboardtheme.ui.component.onboarding.OnBoardingActivity

/**
 * The onboarding native ad: shown in the ad frame when it loads, the frame emptied when it fails.
 */
class NativeOnboardingCallback(private val activity: OnBoardingActivity) : AdEventCallback() {
    override fun onAdFailedToLoad() {
        activity.mBinding.frAds.removeAllViews()
    }

    override fun onAdFailedToShow() {
        activity.mBinding.frAds.removeAllViews()
    }

    override fun onNativeAdLoaded(result: AdResult) {
        NativeAdLoader.getInstance().populateNativeAd(activity, result, activity.mBinding.frAds, activity.mBinding.shimmerAds.shimmerLayout)
    }
}
