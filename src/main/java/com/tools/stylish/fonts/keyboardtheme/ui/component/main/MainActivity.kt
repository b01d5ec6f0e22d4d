/*
 * Hosts the main screen: a four-page pager driven by a custom bottom tab bar, plus the consent
 * prompt, banner and interstitial loading, and the post-theme-apply review and font-picker
 * dialogs. initViews builds the pager and starts ad and consent work. initData wires the tab
 * clicks. selectTab is the single place that moves the pager and restyles the tabs, and currentTab
 * records its last choice so onResume can restore it. dispatchTouchEvent hides the soft keyboard
 * when a touch lands outside a focused text field.
 */
package com.tools.stylish.fonts.keyboardtheme.ui.component.main

import android.os.Handler
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ads.callbacks.NativeAdLoader
import app.ads.AdManager
import app.ads.ThemeInterstitialLoadCallback
import app.ads.NativeAdCallback
import app.ads.RemoteAdConfig
import app.ads.RewardedAdLoader
import ui.keyboard.BackPressCallback
import ui.keyboard.BaseActivity
import ui.keyboard.MainPagerAdapter
import com.tools.stylish.fonts.keyboardtheme.R
import com.tools.stylish.fonts.keyboardtheme.app.SharedPreUtils
import com.tools.stylish.fonts.keyboardtheme.ui.component.main.view_model.MainViewModel
import ads.consent.ConsentManager
import android.content.DialogInterface.OnDismissListener as DismissListener
import ui.keyboard.ConsentCallbacks
import utils.ConnectivityChecker
import app.ui.ReviewRequestAction
import app.databinding.HomeLayoutBinding
import dialog.FontPickerDialog
import com.tools.stylish.fonts.keyboardtheme.app.dialog.RateDialog as ReviewDialog
import fonts.ui.FontListFragment
import fonts.ui.HomeFragment
import fonts.ui.KeyboardFragment
import fonts.ui.SettingsFragment
import utils.ClickUtils

class MainActivity : BaseActivity<HomeLayoutBinding>() {
    private lateinit var pagerAdapter: MainPagerAdapter
    /**
     * Holds the last value passed to selectTab, including values outside 0..3, which leave every
     * tab unhighlighted.
     */
    private var currentTab: Int = DEFAULT_TAB
    private val viewModel by viewModels<MainViewModel>()

    override fun initViews() {
        // The list order fixes the page indices that selectTab and the tab clicks in initData use:
        // home 0, font list 1, keyboard 2, settings 3.
        val screens = arrayListOf<Fragment>(
            HomeFragment(),
            FontListFragment(),
            KeyboardFragment(),
            SettingsFragment()
        )

        pagerAdapter = MainPagerAdapter(supportFragmentManager, screens, lifecycle)
        mBinding.viewPager.apply {
            // With four pages, a limit of 4 keeps every page created once built, so switching tabs
            // does not rebuild fragments.
            offscreenPageLimit = 4
            // Swiping is off, so pages change only through selectTab.
            isUserInputEnabled = false
            adapter = pagerAdapter
        }
        selectTab(DEFAULT_TAB)
        RewardedAdLoader.loadRewardedAd(this)

        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        val dataPref = sharedPref.getBoolean("consent_app", false)
        // Reads the same default preferences as sharedPref, only under another key.
        val consentGlobal = PreferenceManager.getDefaultSharedPreferences(this)
        val canRequest = consentGlobal.getBoolean("user_global", false)

        // Consent is requested only when neither consent_app nor user_global is set, the network
        // is up, and 5000 ms have passed since initViews ran.
        if (!dataPref && !canRequest) {
            if (isNetworkConnected()) {
                val handler = Handler()
                handler.postDelayed({ ConsentManager.requestConsent(ConsentCallbacks(this)) }, 5000)
            }
        }

        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Written as true on every run of initViews; no count is kept here.
        sharedPreferences.edit().putBoolean("COUNT_OPEN_APP", true).apply()

        // Any exception while reading the remote flag, or an uninitialised config, counts as
        // banner disabled.
        val bannerHomeEnabled = try {
            if (RemoteAdConfig.initialized) {
                RemoteAdConfig.remoteConfig.getBoolean("Banner_home")
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        if (ConnectivityChecker.isConnected(this) && bannerHomeEnabled) {
            NativeAdLoader.getInstance().loadBanner(
                this@MainActivity,
                "ca-app-pub-0000000000000000/0000000001",
                "bottom",
                NativeAdCallback()
            )
        } else {
            // With no connection or the banner disabled, the bottom ad container is emptied.
            mBinding.tabs.container.removeAllViews()
        }

        // The theme interstitial is loaded into AdManager.themeInterstitialAd only when none is
        // held yet and Inter_theme allows it.
        if (AdManager.themeInterstitialAd == null) {
            if (RemoteAdConfig.isInterThemeEnabled()) {
                NativeAdLoader.getInstance().loadInterstitial(
                    this@MainActivity,
                    "ca-app-pub-0000000000000000/0000000002", ThemeInterstitialLoadCallback()
                )
            }
        }

        // Runs only when the launching intent carries apply_theme_success, after a theme has been
        // applied.
        if (intent.getBooleanExtra("apply_theme_success", false)) {
            // Once the first-rate flag is set, the review dialog is skipped and only the font
            // picker appears.
            if (SharedPreUtils.getFirstRate()) {
                FontPickerDialog(this, onBackPressAction = {
                    onBackPressed()
                }).show()
            } else {
                // key_set_show_dialog_rate defaults to true, so the review dialog appears unless
                // that key was explicitly saved as false.
                val showDialog = prefs.getBoolean("key_set_show_dialog_rate", true)
                if (showDialog) {
                    // Set before showing, so later theme applications go straight to the font
                    // picker.
                    SharedPreUtils.setFirstRate(true)
                    val action = ReviewRequestAction(this)
                    val reviewDialog = ReviewDialog(this, action)
                    dialog = reviewDialog
                    // The font picker is chained to the review dialog's dismissal, so the two
                    // never show at the same time.
                    reviewDialog.setOnDismissListener(DismissListener {
                        FontPickerDialog(this, MainBackPressAction(this)).show()
                    })
                    dialog?.show()
                } else {
                    FontPickerDialog(this, onBackPressAction = {
                        onBackPressed()
                    }).show()
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_main

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val view = currentFocus
        // Acts only on up or move events while an EditText has focus; EditText subclasses from
        // android.webkit are left alone.
        if (view != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) && view is EditText && !view.javaClass.name.startsWith(
                "android.webkit."
            )
        ) {
            val screenCoords = IntArray(2)
            view.getLocationOnScreen(screenCoords)
            // Converts the raw screen touch into the coordinate space of view.left and view.right,
            // for example a field at screen x 100 with left 20 and a touch at rawX 90 gives x =
            // 10, which is left of 20 and so counts as outside.
            val x = ev.rawX + view.left - screenCoords[0]
            val y = ev.rawY + view.top - screenCoords[1]
            if (x < view.left || x > view.right || y < view.top || y > view.bottom) {
                //This will hide keyboard when user presses outside edit text
                if (window != null) {
                    val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
                }

                // Posted on every touch outside the focused field, whether or not the keyboard was
                // showing.
                viewModel.isLoading.postValue(true)
            }
        }
        // Always forwards the event, so the outside tap still reaches its target.
        return super.dispatchTouchEvent(ev)
    }

    override fun initData() {
        // Each index here must match the fragment order in initViews.
        ClickUtils.setOnClick(mBinding.tabs.homeTab) {
            selectTab(0)
        }
        ClickUtils.setOnClick(mBinding.tabs.fontTab) {
            selectTab(1)
        }
        ClickUtils.setOnClick(mBinding.tabs.keyboardTab) {
            selectTab(2)
        }
        ClickUtils.setOnClick(mBinding.tabs.settingsTab) {
            selectTab(3)
        }
    }

    private fun selectTab(tab: Int) {
        // Stored before the when branch, so an unmatched value is still kept.
        currentTab = tab
        // Every icon and label is first reset to inactive, then the chosen tab alone is
        // highlighted, so only one tab looks active at a time.
        mBinding.tabs.homeIcon.setImageResource(R.drawable.ic_home_no_active)
        mBinding.tabs.fontIcon.setImageResource(R.drawable.ic_font_no_active)
        mBinding.tabs.keyboardIcon.setImageResource(R.drawable.ic_keyboard_no_active)
        mBinding.tabs.settingsIcon.setImageResource(R.drawable.ic_settings_no_active)

        mBinding.tabs.themeLabel.setTextColor(ContextCompat.getColor(this, R.color.color_CCCDD0))
        mBinding.tabs.fontLabel.setTextColor(ContextCompat.getColor(this, R.color.color_CCCDD0))
        mBinding.tabs.keyboardLabel.setTextColor(ContextCompat.getColor(this, R.color.color_CCCDD0))
        mBinding.tabs.settingsLabel.setTextColor(ContextCompat.getColor(this, R.color.color_CCCDD0))

        // Each branch changes the highlight, the title text and the pager page together; a value
        // outside 0..3 leaves all tabs inactive and the pager where it was.
        when (tab) {
            0 -> {
                mBinding.tabs.themeLabel.setTextColor(ContextCompat.getColor(this, R.color.color_ff5674))
                mBinding.tabs.homeIcon.setImageResource(R.drawable.ic_home_active)
                mBinding.titleText.text = getString(R.string.keyboard_theme)
                mBinding.viewPager.setCurrentItem(0)
            }

            1 -> {
                mBinding.tabs.fontLabel.setTextColor(ContextCompat.getColor(this, R.color.color_ff5674))
                mBinding.tabs.fontIcon.setImageResource(R.drawable.ic_font_active)
                mBinding.titleText.text = getString(R.string.font_market)
                mBinding.viewPager.setCurrentItem(1)
            }

            2 -> {
                mBinding.tabs.keyboardLabel.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_ff5674
                    )
                )
                mBinding.tabs.keyboardIcon.setImageResource(R.drawable.ic_keyboard_active)
                mBinding.titleText.text = getString(R.string.my_keyboard)
                mBinding.viewPager.setCurrentItem(2)
            }

            3 -> {
                mBinding.tabs.settingsLabel.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_ff5674
                    )
                )
                mBinding.tabs.settingsIcon.setImageResource(R.drawable.ic_settings_active)
                mBinding.titleText.text = getString(R.string.settings)
                mBinding.viewPager.setCurrentItem(3)
            }
        }
    }

    companion object {
        private const val DEFAULT_TAB = 0
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the remembered tab so the highlight, the title and the page match after the
        // activity returns to the foreground.
        selectTab(currentTab)
    }


}
