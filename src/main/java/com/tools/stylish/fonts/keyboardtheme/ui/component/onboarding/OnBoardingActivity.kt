/*
 * Runs a four-page onboarding pager in which the footer button text, the four dot icons, the skip
 * label and the ad container follow the selected page. While the views are set up, one native ad
 * is requested into frAds. The first time page 3 is selected, a second ad is requested, and
 * adRequested blocks any repeat. Which ad, if any, is loaded depends on isCountOpenAppEnabled,
 * connectivity and remote config flags. The button moves forward one page until the last page,
 * then calls navigateNext, as skip does. navigateNext opens MainActivity if this package is an
 * enabled input method and PermissionActivity otherwise, then finishes this activity.
 */
package com.tools.stylish.fonts.keyboardtheme.ui.component.onboarding

import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.MarginPageTransformer
import app.adapter.OnBoardingAdapter
import app.ads.callbacks.NativeAdLoader
import app.ads.RemoteAdConfig
import app.databinding.OnboardingBinding
import input.InputMethodChecker
import app.model.GuideModel
import ads.NativeAdCallback as NativeOnboarding2Callback
import ads.NativeAdCallback as NativeOnboarding3Callback
import ads.NativeAdCallback as NativeOnboarding3PageCallback
import ads.NativeAdCallback as NativeOnboardingCallback
import app.onboarding.OnboardingPageTransformer
import app.ui.BaseActivity
import utils.ClickUtils
import utils.ConnectivityChecker
import com.tools.stylish.fonts.keyboardtheme.R
import com.tools.stylish.fonts.keyboardtheme.ui.component.main.MainActivity
import com.tools.stylish.fonts.keyboardtheme.ui.component.permision.PermissionActivity

class OnBoardingActivity : BaseActivity<OnboardingBinding>() {
    /**
     * Assigned in initViews. initData's click listener dereferences it with !!, so initViews must
     * run first.
     */
    var adapter: OnBoardingAdapter? = null
    /**
     * Set to true the first time page 3 is selected and never reset in this class, so swiping back
     * and forth requests the last page's ad at most once.
     */
    var adRequested = false

    override fun getLayoutId() = R.layout.activity_onboarding

    override fun initViews() {
        mBinding.getStartText.text = getString(R.string.next)
        adapter = OnBoardingAdapter()
        mBinding.viewPager.setAdapter(adapter)
        mBinding.viewPager.setClipToPadding(false)
        mBinding.viewPager.setClipChildren(false)
        // With four pages, a limit of 4 keeps every page built, so pages are not recreated while
        // swiping.
        mBinding.viewPager.setOffscreenPageLimit(4)
        // ViewPager2's first child is the RecyclerView that scrolls the pages, so the over-scroll
        // mode has to be set on that child rather than on the pager.
        mBinding.viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_ALWAYS)

        val compositePageTransformer = CompositePageTransformer()
        // A zero margin adds no gap between pages. It is combined with OnboardingPageTransformer
        // so that both apply to every page.
        val marginPageTransformer = MarginPageTransformer(0)
        compositePageTransformer.addTransformer(marginPageTransformer)
        compositePageTransformer.addTransformer(OnboardingPageTransformer())

        mBinding.viewPager.setPageTransformer(compositePageTransformer)

        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Dots fill up to the current page: position 2 selects icons 1 to 3. The ad
                // container is visible only on positions 0 and 3. On the last page skip becomes
                // INVISIBLE, not GONE, so the footer layout does not shift.
                when (position) {
                    0 -> {
                        mBinding.getStartText.text = getString(R.string.next)
                        mBinding.page1Icon.setImageResource(R.drawable.ic_view_select)
                        mBinding.page2Icon.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.page3Icon.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.page4Icon.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.tvSkip.visibility = View.VISIBLE
                        mBinding.frAds.visibility = View.VISIBLE
                        adapter?.setAdVisible(true)
                    }

                    1 -> {
                        mBinding.getStartText.text = getString(R.string.next)
                        mBinding.page1Icon.setImageResource(R.drawable.ic_view_select)
                        mBinding.page2Icon.setImageResource(R.drawable.ic_view_select)
                        mBinding.page3Icon.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.page4Icon.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.tvSkip.visibility = View.VISIBLE
                        mBinding.frAds.visibility = View.GONE
                        adapter?.setAdVisible(false)
                    }

                    2 -> {
                        mBinding.getStartText.text = getString(R.string.next)
                        mBinding.page1Icon.setImageResource(R.drawable.ic_view_select)
                        mBinding.page2Icon.setImageResource(R.drawable.ic_view_select)
                        mBinding.page3Icon.setImageResource(R.drawable.ic_view_select)
                        mBinding.page4Icon.setImageResource(R.drawable.ic_view_un_select)
                        mBinding.tvSkip.visibility = View.VISIBLE
                        mBinding.frAds.visibility = View.GONE
                        adapter?.setAdVisible(false)
                    }

                    3 -> {
                        // Request the last page's native ad only once
                        if (!adRequested) {
                            // The flag is set before any check, so a first visit while offline or
                            // with ads disabled still counts, and later visits do not retry.
                            adRequested = true
                            // This is the same decision as the start-up request in initViews but
                            // with different keys. When isCountOpenAppEnabled is false, the remote
                            // boolean "Native_onboarding_2" decides. Otherwise
                            // isNativeOnboarding3Enabled decides.
                            if (!isCountOpenAppEnabled()) {
                                if (!ConnectivityChecker.isConnected(this@OnBoardingActivity)) {
                                    // Clearing the container also removes anything the start-up
                                    // request placed there, so page 3 shows no ad in this case.
                                    mBinding.frAds.removeAllViews()
                                } else {
                                    var isAdEnabled: Boolean
                                    try {
                                        // The remote config is read only after it is initialized.
                                        // Before that, or if getBoolean throws, the ad counts as
                                        // disabled.
                                        isAdEnabled = if (RemoteAdConfig.initialized) {
                                            RemoteAdConfig.remoteConfig.getBoolean(
                                                "Native_onboarding_2"
                                            )
                                        } else {
                                            false
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        isAdEnabled = false
                                    }
                                    if (!isAdEnabled) {
                                        mBinding.frAds.removeAllViews()
                                    } else {
                                        // The loader and the callback both receive the same
                                        // container and shimmer view, so the page-3 ad replaces
                                        // the start-up ad in frAds.
                                        NativeAdLoader.getInstance().load(
                                            this@OnBoardingActivity,
                                            "YOUR_NATIVE_ONBOARDING_2_AD_UNIT_ID",
                                            R.layout.layout_native_on_boarding,
                                            mBinding.frAds,
                                            mBinding.shimmerAds.shimmerLayout,
                                            NativeOnboarding2Callback(this@OnBoardingActivity, mBinding.frAds, mBinding.shimmerAds.shimmerLayout)
                                        )
                                    }
                                }
                            } else if (!ConnectivityChecker.isConnected(this@OnBoardingActivity) ||
                                !RemoteAdConfig.isNativeOnboarding3Enabled()
                            ) {
                                mBinding.frAds.removeAllViews()
                            } else {
                                NativeAdLoader.getInstance().load(
                                    this@OnBoardingActivity,
                                    "YOUR_NATIVE_ONBOARDING_2_ALT_AD_UNIT_ID",
                                    R.layout.layout_native_on_boarding,
                                    mBinding.frAds,
                                    mBinding.shimmerAds.shimmerLayout,
                                    NativeOnboarding3PageCallback(this@OnBoardingActivity, mBinding.frAds, mBinding.shimmerAds.shimmerLayout)
                                )
                            }
                        }
                        mBinding.getStartText.text = getString(R.string.next)
                        mBinding.page1Icon.setImageResource(R.drawable.ic_view_select)
                        mBinding.page2Icon.setImageResource(R.drawable.ic_view_select)
                        mBinding.page3Icon.setImageResource(R.drawable.ic_view_select)
                        mBinding.page4Icon.setImageResource(R.drawable.ic_view_select)
                        mBinding.tvSkip.visibility = View.INVISIBLE
                        mBinding.frAds.visibility = View.VISIBLE
                        adapter?.setAdVisible(true)
                    }
                }
            }
        })

        // Start-up ad. If the device is offline, the container is cleared in either branch. When
        // isCountOpenAppEnabled is false, an ad loads only if the config is initialized and
        // "Native_onboarding" is true. Any exception leaves isAdEnabled false.
        if (!isCountOpenAppEnabled()) {
            if (!ConnectivityChecker.isConnected(this)) {
                mBinding.frAds.removeAllViews()
            } else {
                var isAdEnabled = false
                try {
                    if (RemoteAdConfig.initialized) {
                        isAdEnabled = RemoteAdConfig.remoteConfig.getBoolean("Native_onboarding")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (!isAdEnabled) {
                    mBinding.frAds.removeAllViews()
                } else {
                    // Load ad
                    NativeAdLoader.getInstance().load(
                        this,
                        "YOUR_NATIVE_ONBOARDING_AD_UNIT_ID",
                        R.layout.layout_native_on_boarding,
                        mBinding.frAds,
                        mBinding.shimmerAds.shimmerLayout,
                        NativeOnboardingCallback(this, mBinding.frAds, mBinding.shimmerAds.shimmerLayout)
                    )
                }
            }
        } else if (!ConnectivityChecker.isConnected(this) || !RemoteAdConfig.isNativeOnboarding3Enabled()) {
            mBinding.frAds.removeAllViews()
        } else {
            // Load ad
            NativeAdLoader.getInstance().load(
                this,
                "YOUR_NATIVE_ONBOARDING_ALT_AD_UNIT_ID",
                R.layout.layout_native_on_boarding,
                mBinding.frAds, mBinding.shimmerAds.shimmerLayout,
                NativeOnboarding3Callback(this, mBinding.frAds, mBinding.shimmerAds.shimmerLayout)
            )
        }

        // Exactly four entries, which match the four cases in onPageSelected and the four dot
        // icons. Adding a page means extending both.
        val list: MutableList<GuideModel?> = ArrayList<GuideModel?>()
        list.add(GuideModel(R.drawable.ic_on_boarding_01, R.string.content_on_boarding_01, -1))
        list.add(GuideModel(R.drawable.ic_on_boarding_02, R.string.content_on_boarding_02, -1))
        list.add(GuideModel(R.drawable.ic_on_boarding_03, R.string.content_on_boarding_03, -1))
        list.add(GuideModel(R.drawable.ic_on_boarding_04, R.string.content_on_boarding_04, -1))
        // The adapter was assigned earlier in this method, so this check always passes here.
        if (adapter != null) {
            adapter!!.items.clear()
            adapter!!.items.addAll(list)
            // A full notify is used because the item list is replaced wholesale.
            adapter!!.notifyDataSetChanged()
        }
    }

    fun navigateNext() {
        // Reaching MainActivity needs two checks to pass: InputMethodChecker, then a direct scan
        // of the enabled input methods for this app's package name. If either check fails, the
        // user goes to PermissionActivity.
        if (InputMethodChecker.isEnabled(this)) {
            // Check whether this keyboard is among the enabled input methods
            var isEnabled = false
            try {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                val lstInputMethods = imm.enabledInputMethodList

                for (inputMethod in lstInputMethods) {
                    if (inputMethod.packageName == getPackageName()) {
                        isEnabled = true
                        break
                    }
                }
            } catch (e: Exception) {
                // If the system service lookup or the scan throws, isEnabled stays false and the
                // user is sent to the permission screen.
                e.printStackTrace()
            }
            if (isEnabled) {
                val intent = Intent(this@OnBoardingActivity, MainActivity::class.java)
                // The next screen reads this extra to learn that it was opened from onboarding.
                intent.putExtra("key_tracking_screen_from", "OnBoardingActivity")
                startActivity(intent)
                // Finishing removes onboarding from the back stack, so Back from the next screen
                // does not return here.
                finish()
                finish()
            } else {
                val permissionIntent = Intent(this@OnBoardingActivity, PermissionActivity::class.java)
                permissionIntent.putExtra("key_tracking_screen_from", "OnBoardingActivity")
                startActivity(permissionIntent)
                finish()
                finish()
            }
        } else {
            val intent = Intent(this@OnBoardingActivity, PermissionActivity::class.java)
            intent.putExtra("key_tracking_screen_from", "OnBoardingActivity")
            startActivity(intent)
            finish()
            finish()
        }
    }

    override fun initData() {
        mBinding.getStartText.setOnClickListener { view: View? ->
            val currentItem = mBinding.viewPager.getCurrentItem()
            // With four items, positions 0 to 2 move forward with a smooth scroll and position 3
            // calls navigateNext.
            if (currentItem < adapter!!.getItemCount() - 1) {
                mBinding.viewPager.setCurrentItem(currentItem + 1, true)
            } else {
                navigateNext()
            }
        }

        // Skip goes to navigateNext from any page without visiting the rest. It is hidden on the
        // last page, where the main button already does the same thing.
        ClickUtils.setOnClick(mBinding.tvSkip) { view: View? ->
            navigateNext()
        }
    }

    companion object {
        const val DEFAULT_PAGE: Int = 0
    }
}
