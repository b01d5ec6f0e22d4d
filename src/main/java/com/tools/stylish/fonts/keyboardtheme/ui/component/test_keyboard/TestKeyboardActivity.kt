/*
 * Lets the user adjust a keyboard theme's size, font size, key-press popup, font and sound, and
 * writes each change to SharedPreUtils as soon as it is made. initViews stores a copy of the saved
 * settings and reads the ThemePreviewModel from the intent. onPause and onBackPressed write that
 * copy back unless applied or leaving is set. When the screen is opened from my keyboard, onResume
 * asks MyKeyBoardViewModel to load the saved keyboard, and the themeState observer copies the
 * result into the controls and preferences. Applying copies the current preferences into the
 * model, stores it through the view model, sends a broadcast and returns to MainActivity.
 */
package com.tools.stylish.fonts.keyboardtheme.ui.component.test_keyboard

import android.content.Intent
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.SeekBar
import utils.ConnectivityChecker
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.tools.stylish.fonts.keyboardtheme.R
import com.tools.stylish.fonts.keyboardtheme.app.SharedPreUtils
import com.tools.stylish.fonts.keyboardtheme.ui.component.main.MainActivity
import com.tools.stylish.fonts.keyboardtheme.ui.component.preview.PreviewActivity
import com.tools.stylish.fonts.keyboardtheme.ui.component.test_keyboard.viewModel.MyKeyBoardViewModel
import com.tools.stylish.fonts.keyboardtheme.ui.component.type_font.TypeFontActivity
import com.tools.stylish.fonts.keyboardtheme.ui.component.type_sound.TypeSoundActivity
import adcallback.AdEventCallback
import app.ads.callbacks.NativeAdLoader as AdController
import app.ads.AdManager
import app.ads.RemoteAdConfig
import app.language.HiltBaseActivity as BaseActivity
import app.databinding.SettingsFormBindingBase as ActivityTestKeyboardBinding
import utils.hide
import utils.setOnClick
import app.model.ThemePreviewModel
import switchbutton.ClickListener
import switchbutton.ClickType

class TestKeyboardActivity() : BaseActivity<ActivityTestKeyboardBinding>() {
    /**
     * These start as a copy of the settings taken in initViews, and onPause and onBackPressed
     * write them back.
     */
    private var fontSize: Int = 0
    private var keyboardSize: Int = 0
    private var previewModel: ThemePreviewModel? = null
    private var fromMyKeyboard: Boolean = false
    /**
     * Read from preferences in initViews and updated by the switch listener; onPause and
     * onBackPressed write the current value back.
     */
    private var keyPress = false

    /**
     * Only applyTheme sets applied, and nothing clears it. The row and preview taps set leaving,
     * and onResume clears it. Either flag stops the settings from being written back on pause or
     * back.
     */
    private var applied = false
    private var leaving = false
    override fun getLayoutId(): Int {
        return R.layout.activity_test_keyboard
    }

    /**
     * These hold the stored font, sound, background and theme strings as they were at start, for
     * the same write-back.
     */
    private var pathFont: String = ""
    private var pathSound: String = ""
    private var background: String = ""
    private var themeKeyboard: String = ""

    companion object {
        val NONE = 0
    }

    /**
     * Created lazily by viewModels() and tied to this activity's lifetime, so it survives
     * configuration changes.
     */
    private val viewModelProvider: MyKeyBoardViewModel by viewModels()

    override fun initViews() {
        // Read before anything on the screen changes the preferences, so the copy holds the
        // settings as they were on entry.
        fontSize = SharedPreUtils.getFontSize()
        keyboardSize = SharedPreUtils.getKeyboardSize()
        keyPress = SharedPreUtils.getKeyPress()
        pathFont = SharedPreUtils.getPathFont()
        pathSound = SharedPreUtils.getPathSound()
        background = SharedPreUtils.getBackground()
        themeKeyboard = SharedPreUtils.getThemeKeyboard()

        AdManager.loadInterstitial(this)
        AdManager.showNativeAd(
            this@TestKeyboardActivity, mBinding.frameEnd, RemoteAdConfig.isBannerDetailEnabled()
        )
        // The large native ad loads into frameStart only when the remote flag is on and the device
        // is online; otherwise the frame is hidden.
        if (RemoteAdConfig.isNativeHomeEnabled() && ConnectivityChecker.isConnected(this)) {
            AdController.getInstance().loadNativeAd(
                this@TestKeyboardActivity,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                R.layout.layout_native_home,
                mBinding.frameStart,
                mBinding.includedAd.shimmerNativeLarge,
                AdEventCallback())
        } else {
            mBinding.frameStart.hide()

        }
        // The class-typed getParcelableExtra exists from API 33; older versions use the untyped
        // overload.
        previewModel = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("THEME_PREVIEW_MODEL", ThemePreviewModel::class.java)
        } else {
            intent.getParcelableExtra("THEME_PREVIEW_MODEL")
        }
        // onResume checks this flag to choose between loading the saved keyboard and filling the
        // controls from preferences.
        fromMyKeyboard = intent.getBooleanExtra("from_my_keyboard", false)
        AdManager.loadInterstitial(this)
    }

    override fun observeViewModel() {
        // Each state replaces the control values, and preferences fill in any null field or a null
        // state. For example, a state whose keyboardSize is null sets seekBarBrightness and
        // tvValue from getKeyboardSize().
        viewModelProvider.themeState.observe(this) { state ->
            val newSize = state?.keyboardSize ?: SharedPreUtils.getKeyboardSize()
            // A change in progress calls the seek-bar listener from setupListeners, and that
            // listener stores the size, so the sizes need no explicit write here.
            mBinding.seekBarBrightness.progress = newSize
            mBinding.tvValue.text =
                state?.keyboardSize?.toString() ?: SharedPreUtils.getKeyboardSize().toString()

            val newFontSize = state?.fontSize ?: SharedPreUtils.getFontSize()
            mBinding.seekBarVolume.progress = newFontSize
            mBinding.tvSubtitle.text =
                state?.fontSize?.toString() ?: SharedPreUtils.getFontSize().toString()

            val newKeyPress = state?.isPopUp ?: SharedPreUtils.getKeyPress()
            mBinding.switchView.isOpened = newKeyPress

            // tvTitle shows the trimmed font name and tvLabel the trimmed sound name, as in
            // onResume.
            val newLabelSound = trimFontName(state?.pathFont ?: SharedPreUtils.getPathFont())
            mBinding.tvTitle.text = newLabelSound
            val newLabelFont = trimSoundName(state?.pathSound ?: SharedPreUtils.getPathSound())
            mBinding.tvLabel.text = newLabelFont

            // The state's paths and key-press value are written only when present, so a missing
            // one keeps the stored setting.
            state?.pathFont?.let { SharedPreUtils.setPathFont(it) }
            state?.pathSound?.let { SharedPreUtils.setPathSound(it) }
            state?.isPopUp?.let {
                SharedPreUtils.setKeyPress(it)
            }
            // Cleared so that a later onResume fills the controls from preferences and does not
            // reload the saved keyboard over the user's edits.
            fromMyKeyboard = false
        }
    }

    // Hides the keyboard when the user touches outside the focused text field
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val focusedView: View? = currentFocus

        // Only finger lifts and moves are checked; other actions go straight to the default
        // dispatch.
        if (focusedView != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE)) {
            if (focusedView is EditText) {
                val className = focusedView.javaClass.name
                // EditText classes from the android.webkit package are left alone.
                if (!className.startsWith("android.webkit.")) {
                    var rect = focusedView
                    val location = IntArray(2)
                    rect.getLocationOnScreen(location)
                    // Turns raw screen coordinates into the same space as left/top/right/bottom.
                    // For example, with left 20, screen x 20 and rawX 300, x is 300 + 20 - 20 =
                    // 300, which is outside a right edge of 220.
                    val x = ev.rawX + rect.left - location[0]
                    val y = ev.rawY + rect.top - location[1]

                    if (x < rect.left || x > rect.right || y < rect.top || y > rect.bottom) {
                        if (window != null) {
                            window.decorView
                            val imm =
                                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
                        }
                        // The focus is cleared from edInput even when a different EditText had
                        // focus.
                        mBinding.edInput.clearFocus()
                    }
                }
            }
        }
        // The event is always passed on, so the touch still reaches its target after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume because TypeFontActivity and TypeSoundActivity may have
        // changed these preferences.
        mBinding.tvTitle.text =
            trimFontName(SharedPreUtils.getPathFont())
        mBinding.tvLabel.text =
            trimSoundName(SharedPreUtils.getPathSound())
        try {
            if (fromMyKeyboard) {
                previewModel?.let {
                    // The loaded keyboard comes back through themeState, which observeViewModel
                    // handles.
                    viewModelProvider.getKeyboardFromPath(it.pathPreview)
                }
            } else {
                mBinding.seekBarBrightness.progress = SharedPreUtils.getKeyboardSize()
                mBinding.tvValue.text = SharedPreUtils.getKeyboardSize().toString()
                mBinding.seekBarVolume.progress = SharedPreUtils.getFontSize()
                mBinding.tvSubtitle.text = SharedPreUtils.getFontSize().toString()
                mBinding.switchView.isOpened = SharedPreUtils.getKeyPress()
            }
            SharedPreUtils.setBackground(
                previewModel?.pathBackground?.let {
                    it.replace("file:///android_asset/", "")
                }
            )
            SharedPreUtils.setThemeKeyboard(previewModel?.nameConstant)
            val url = previewModel?.pathPreview ?: null
            Glide.with(this).load(url).into(mBinding.imvAvatar)
        } catch (e: Exception) {
            // Any exception is printed and the remaining steps are skipped, but leaving is still
            // reset below.
            e.printStackTrace()
        }
        leaving = false
    }

    override fun setupListeners() {
        // SeekBar.setMin exists only from API 26; on older versions the font-size bar keeps its
        // layout minimum.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBinding.seekBarVolume.min = 10
        }
        mBinding.imvBadge.setOnClick {
            // Goes through onBackPressed, so the back icon follows the same write-back rule as the
            // system back.
            onBackPressed()
        }
        mBinding.layoutRowA.setOnClick {
            leaving = true
            // Parsed only as a check; the results are not used
            mBinding.tvValue.text.toString().toInt()
            mBinding.tvSubtitle.text.toString().toInt()
            trimFontName(SharedPreUtils.getPathFont())
            trimSoundName(SharedPreUtils.getPathSound())
            navigateTo(TypeFontActivity::class.java, null)
        }

        mBinding.layoutRowB.setOnClick {
            leaving = true
            // Parsed only as a check; the results are not used
            mBinding.tvValue.text.toString().toInt()
            mBinding.tvSubtitle.text.toString().toInt()
            trimFontName(SharedPreUtils.getPathFont())
            trimSoundName(SharedPreUtils.getPathSound())
            navigateTo(TypeSoundActivity::class.java, null)
        }

        mBinding.btnNegative.setOnClick {
            // An interstitial is shown only after the ad interval has passed and the remote flag
            // "Inter_apply_theme" reads true. An uninitialized config or a failed read keeps the
            // flag false, and in every other case the theme is applied directly.
            if (RemoteAdConfig.isIntervalElapsed()) {
                var isEnableAds = false
                try {
                    if (RemoteAdConfig.initialized) {
                        isEnableAds =
                            RemoteAdConfig.remoteConfig.getBoolean("Inter_apply_theme")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (isEnableAds) {
                    // This path does not call applyTheme itself; TestKeyboardAdTask receives the
                    // ad's callbacks.
                    AdController.getInstance().showInterstitialAd(
                        this@TestKeyboardActivity, AdManager.interstitialAd, TestKeyboardAdTask(this@TestKeyboardActivity)
                    )
                } else applyTheme(this@TestKeyboardActivity)
            } else applyTheme(this@TestKeyboardActivity)
        }

        mBinding.seekBarBrightness.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mBinding.seekBarBrightness.progress = seekBar.progress
                mBinding.tvValue.text = seekBar.progress.toString()
                // Stores the value on every progress change, including ones set from code.
                SharedPreUtils.setKeyboardSize(seekBar.progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        mBinding.seekBarVolume.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mBinding.seekBarVolume.progress = seekBar.progress
                mBinding.tvSubtitle.text = seekBar.progress.toString()
                SharedPreUtils.setFontSize(seekBar.progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        mBinding.seekBarOpacity.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mBinding.seekBarOpacity.progress = seekBar.progress
                mBinding.tvHint.text = seekBar.progress.toString()
                // Stored as the round-button value; this bar gets no starting value here and is
                // not part of the write-back.
                SharedPreUtils.setRoundButton(seekBar.progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        mBinding.switchView.setOnClickListener(object : ClickListener(R.id.sw_view) {
            override fun click(view: View?, mOpened: Boolean, typeClick: ClickType?) {
                // The listener is built for R.id.sw_view and acts only on that id. It stores the
                // key-press value and keeps keyPress in step with it.
                view?.id?.let {
                    when (view.id) {
                        R.id.sw_view -> {
                            SharedPreUtils.setKeyPress(mOpened)
                            keyPress = mOpened
                        }
                    }
                }
            }
        })

        mBinding.imvIcon.setOnClick {
            // Clears the text and hides the soft keyboard, but leaves focus as it is.
            mBinding.edInput.setText("")
            if (window != null) {
                window.decorView
                val imm =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            }
        }
        mBinding.btnPositive.setOnClick {
            // Like the font and sound rows, the preview sees the edits in progress.
            leaving = true
            navigateTo(
                PreviewActivity::class.java, bundleOf("THEME_PREVIEW_MODEL" to previewModel)
            )
        }
    }

    /**
     * Works on the given activity rather than on this. With a previewModel, it copies the current
     * preferences into the model, sets applied, inserts the model and then refreshes the
     * keyboards. Without one, nothing is stored and applied stays false, but the broadcast and the
     * navigation still happen.
     */
    fun applyTheme(activity: TestKeyboardActivity) {
        activity.previewModel?.let { model ->
            activity.applied = true
            model.pathFont = SharedPreUtils.getPathFont()
            model.pathSound = SharedPreUtils.getPathSound()
            model.keyboardSize = SharedPreUtils.getKeyboardSize()
            model.fontSize = SharedPreUtils.getFontSize()
            model.isPopUp = SharedPreUtils.getKeyPress()
            val viewModel = activity.viewModelProvider
            viewModel.insertKeyboard(model)
            viewModel.refreshKeyboards()
        }
        // A shown keyboard reapplies the theme at once, as TypeSound's broadcast reloads the sound.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("custom_name"))
        activity.navigateTo(
            MainActivity::class.java, bundleOf("apply_theme_success" to true)
        )
        // Closes this activity and the activities below it in the task that share its affinity, so
        // the MainActivity started just before is left.
        activity.finishAffinity()
    }

    /**
     * Removes the folder and suffix; for example, "fonts/Roboto-Medium.ttf" becomes "Roboto". A
     * path without those parts is returned unchanged.
     */
    private fun trimFontName(pathFont: String): String {
        var pathFont = pathFont
        pathFont = pathFont.replace("fonts/", "")
        pathFont = pathFont.replace("-Medium.ttf", "")
        return pathFont
    }

    private fun trimSoundName(pathSound: String): String {
        var keyClick = pathSound
        keyClick = keyClick.replace("file:///android_asset/sounds/", "")
        keyClick = keyClick.replace(".wav", "")
        return keyClick
    }

    // Restores the saved settings unless the theme was applied or another settings screen was opened
    override fun onBackPressed() {
        if (!applied && !leaving) {
            SharedPreUtils.setFontSize(fontSize)
            SharedPreUtils.setKeyboardSize(keyboardSize)
            SharedPreUtils.setKeyPress(keyPress)
            SharedPreUtils.setPathFont(pathFont)
            SharedPreUtils.setPathSound(pathSound)
            SharedPreUtils.setBackground(background)
            SharedPreUtils.setThemeKeyboard(themeKeyboard)
        }
        finishWithAnimation()
    }

    override fun onPause() {
        // Runs whenever another screen covers this one, so leaving must be set before opening the
        // font, sound or preview screens, and applied before the apply flow leaves, or the edits
        // are written back over.
        if (!applied && !leaving) {
            SharedPreUtils.setFontSize(fontSize)
            SharedPreUtils.setKeyboardSize(keyboardSize)
            SharedPreUtils.setKeyPress(keyPress)
            SharedPreUtils.setPathFont(pathFont)
            SharedPreUtils.setPathSound(pathSound)
            SharedPreUtils.setBackground(background)
            SharedPreUtils.setThemeKeyboard(themeKeyboard)
        }
        super.onPause()
    }
}
