/*
 * Shows a fixed list of eight languages and lets the user pick one. Depending on remote config and
 * connectivity, it fills mBinding.container with a native ad. initViews builds the adapter, loads
 * the rows, reads the settings flag and requests the opening ad. The adapter's click callback
 * marks the tapped row as selected, stores it in selectedLanguage and reveals iconImage, and on
 * the first tap it also requests a second ad. initData attaches ConfirmClickListener to that icon.
 * When the screen is opened from settings, every ad request is skipped.
 */
package com.tools.stylish.fonts.keyboardtheme.ui.component.language

import app.ads.callbacks.NativeAdLoader
import app.ads.RemoteAdConfig
import android.view.View
import com.tools.stylish.fonts.keyboardtheme.R
import com.tools.stylish.fonts.keyboardtheme.app.GlobalApp
import app.databinding.LanguageLayoutBinding
import app.language.ConfirmClickListener
import app.language.HiltBaseActivity
import app.language.LanguageItem as Language
import app.language.LanguageAdapter
import app.language.LanguageNativeAdListener
import utils.ConnectivityChecker

class LanguageActivity : HiltBaseActivity<LanguageLayoutBinding>() {
    /**
     * Created in initViews; the click lambda reaches it through this nullable field, which is
     * assigned before any tap can arrive.
     */
    private var languageAdapter: LanguageAdapter? = null
    @JvmField
    var selectedLanguage: Language? = null
    /**
     * Limits the second ad request to the first tap, so later taps only move the selection.
     */
    private var nativeAdShown = false
    /**
     * Read from the intent further down in initViews; the click lambda reads it only when a tap
     * happens, so by then it already holds the intent value.
     */
    private var fromSettings = false

    override fun getLayoutId(): Int {
        return R.layout.activity_language
    }

    override fun initViews() {
        languageAdapter = LanguageAdapter(this) { languageModel: Language ->
            if (!nativeAdShown && !fromSettings) {
                // The config key depends on isCountOpenAppEnabled: Native_language_2 when it is
                // false, Native_language_4 when it is true.
                if (!isCountOpenAppEnabled()) {
                    if (ConnectivityChecker.isConnected(this@LanguageActivity)) {
                        var isEnabledNative = false
                        // If config is uninitialised or throws, isEnabledNative stays false and
                        // the container is cleared instead.
                        try {
                            if (RemoteAdConfig.initialized) {
                                isEnabledNative =
                                    RemoteAdConfig.remoteConfig
                                        .getBoolean("Native_language_2")
                            }
                        } catch (throwable: Exception) {
                            throwable.printStackTrace()
                        }
                        if (isEnabledNative) {
                            NativeAdLoader.getInstance().load(
                                this@LanguageActivity,
                                "YOUR_NATIVE_LANGUAGE_2_AD_UNIT_ID",
                                R.layout.layout_native_language,
                                mBinding.container,
                                mBinding.shimmerAds.shimmerLayout,
                                LanguageNativeAdListener(this@LanguageActivity)
                            )
                        } else {
                            // Clearing the container leaves no ad slot visible when the ad is
                            // switched off.
                            mBinding.container.removeAllViews()
                        }
                    } else {
                        // Offline, no request is made and the slot is emptied.
                        mBinding.container.removeAllViews()
                    }
                } else {
                    if (ConnectivityChecker.isConnected(this@LanguageActivity)) {
                        var isEnabledNative = false
                        try {
                            if (RemoteAdConfig.initialized) {
                                isEnabledNative =
                                    RemoteAdConfig.remoteConfig
                                        .getBoolean("Native_language_4")
                            }
                        } catch (throwable: Exception) {
                            throwable.printStackTrace()

                        }

                        if (isEnabledNative) {
                            NativeAdLoader.getInstance().load(
                                this@LanguageActivity,
                                "YOUR_NATIVE_LANGUAGE_4_AD_UNIT_ID",
                                R.layout.layout_native_language,
                                mBinding.container,
                                mBinding.shimmerAds.shimmerLayout,
                                LanguageNativeAdListener(this@LanguageActivity)
                            )
                        } else {
                            mBinding.container.removeAllViews()
                        }
                    } else {
                        mBinding.container.removeAllViews()
                    }
                }
                nativeAdShown = true
            }
            languageAdapter?.apply {
                // Selection is matched by code, so every row sharing the tapped code is marked and
                // all other rows are unmarked.
                items.forEach {
                    it.selected = (it.code == languageModel.code)
                }
                // The whole list is rebound because the previously selected row may be anywhere.
                notifyDataSetChanged()
            }
            selectedLanguage = languageModel
            // The confirm icon appears only after a language has been chosen.
            mBinding.iconImage.visibility = View.VISIBLE
        }
        mBinding.recyclerView.adapter = languageAdapter
        val languageModels = ArrayList<Language>()
        val preferences = prefs
        preferences.getString("KEY_LANGUAGE", "en")
        languageModels.add(Language("English", "en", false, R.drawable.ic_english))
        languageModels.add(Language("Hindi", "hi", false, R.drawable.ic_hindi))
        languageModels.add(Language("Spanish", "es", false, R.drawable.ic_spanish))
        languageModels.add(Language("French", "fr", false, R.drawable.ic_france))
        languageModels.add(Language("Portuguese", "pt", false, R.drawable.ic_portugal))
        languageModels.add(Language("Korean", "ko", false, R.drawable.ic_korean))
        languageModels.add(Language("German", "de", false, R.drawable.ic_german))
        languageModels.add(Language("Italian", "it", false, R.drawable.ic_italian))

        // When the app's current language is not among the eight, the last entry is dropped and
        // the current language is inserted first, keeping eight rows. For example, a current
        // language with code ja gives ja, English, Hindi and so on through German, and Italian is
        // gone.
        if (GlobalApp.instance.findCurrentLanguage() != null) {
            if (!languageModels.contains(GlobalApp.instance.findCurrentLanguage())) {
                // Swap the last entry for the current language at the top
                languageModels.remove(languageModels[languageModels.size - 1])
                GlobalApp.instance.findCurrentLanguage()?.let {
                    languageModels.add(0, it)
                }
            }
        }
        // The adapter's own list is refilled in place instead of being replaced.
        languageAdapter?.items?.apply {
            clear()
            addAll(languageModels)
            languageAdapter?.notifyDataSetChanged()
        }
        // The default of false means a launch without the extra counts as a first-run open and
        // gets ads.
        fromSettings = intent.getBooleanExtra("INTENT_SETTING_TO_LANGUAGE", false)
        if (fromSettings) {
            mBinding.container.removeAllViews()
        } else {
            // The opening ad uses Native_language when isCountOpenAppEnabled is false and
            // Native_language_3 when it is true; both use the same layout, container and shimmer.
            if (!isCountOpenAppEnabled()) {
                if (ConnectivityChecker.isConnected(this@LanguageActivity)) {
                    var isEnabledNative = false
                    try {
                        if (RemoteAdConfig.initialized) {
                            isEnabledNative =
                                RemoteAdConfig.remoteConfig.getBoolean("Native_language")
                        }
                    } catch (throwable: Exception) {
                        throwable.printStackTrace()
                    }

                    if (isEnabledNative) {
                        NativeAdLoader.getInstance().load(
                            this@LanguageActivity,
                            "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID",
                            R.layout.layout_native_language,
                            mBinding.container,
                            mBinding.shimmerAds.shimmerLayout,
                            LanguageNativeAdListener(this@LanguageActivity)
                        )
                    } else {
                        mBinding.container.removeAllViews()
                    }
                } else {
                    // Offline, the container is emptied and no request is made.
                    mBinding.container.removeAllViews()
                }
            } else {
                if (ConnectivityChecker.isConnected(this@LanguageActivity)) {
                    var isEnabledNative = false
                    try {
                        if (RemoteAdConfig.initialized) {
                            isEnabledNative =
                                RemoteAdConfig.remoteConfig.getBoolean("Native_language_3")
                        }
                    } catch (throwable: Exception) {
                        throwable.printStackTrace()

                    }
                    if (isEnabledNative) {
                        NativeAdLoader.getInstance().load(
                            this@LanguageActivity,
                            "YOUR_NATIVE_LANGUAGE_3_AD_UNIT_ID",
                            R.layout.layout_native_language,
                            mBinding.container,
                            mBinding.shimmerAds.shimmerLayout,
                            LanguageNativeAdListener(this@LanguageActivity)
                        )
                    } else {
                        mBinding.container.removeAllViews()
                    }
                } else {
                    // Same offline fallback on the count-open branch.
                    mBinding.container.removeAllViews()
                }

            }
        }
    }

    /**
     * Confirmation is handled by ConfirmClickListener, which receives this activity and runs on
     * each tap of iconImage.
     */
    override fun initData() {
        val model =
            ConfirmClickListener(
                this,
            )
        mBinding.iconImage.setOnClickListener(model)
    }

    companion object {
        const val DEFAULT_INT = 0
    }

}
