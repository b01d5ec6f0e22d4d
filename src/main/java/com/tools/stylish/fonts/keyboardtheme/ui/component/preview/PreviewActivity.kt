/*
 * Shows a sample chat screen opened with a ThemePreviewModel, where each message the user sends
 * gets a reply from ChatBoxBot. initData stores the model's background and theme name through
 * SharedPreUtils, then copies seven keyboard settings into fields, and onPause writes those fields
 * back. The copy is taken after the two writes, so the background and theme that get restored are
 * the previewed ones. Chat lines are kept in messages and handed whole to MessageAdapter after
 * each change. A banner is loaded only when a remote flag allows it.
 */
package com.tools.stylish.fonts.keyboardtheme.ui.component.preview

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import com.tools.stylish.fonts.keyboardtheme.R
import com.tools.stylish.fonts.keyboardtheme.app.SharedPreUtils
import app.ads.RemoteAdConfig
import app.ads.callbacks.NativeAdLoader
import adapter.MessageAdapter
import app.databinding.AbstractChatBinding as PreviewBinding
import app.model.ThemePreviewModel
import app.ads.NativeAdCallback as BannerLoadListener
import app.ui.BaseActivity as BindingActivity
import preview.KeyboardLayoutListener
import preview.ScrollToBottomRunnable
import utils.hide
import utils.setOnClick
import com.tools.stylish.fonts.keyboardtheme.models.ChatBoxBot
import com.tools.stylish.fonts.keyboardtheme.models.Messages
import utils.ConnectivityChecker

class PreviewActivity : BindingActivity<PreviewBinding>() {

    /**
     * Holds every chat line in order; after each change the whole list goes to the adapter, not
     * single items.
     */
    var messages: ArrayList<Messages>? = null
    var adapter: MessageAdapter? = null
    /**
     * Snapshot of the keyboard settings, taken in initData and written back in onPause.
     */
    var fontSize = 0
    var keyboardSize = 0
    var keyPress = false
    var pathFont = ""
    var pathSound = ""
    var background = ""
    var themeKeyboard = ""

    override fun getLayoutId(): Int = R.layout.activity_preview

    override fun initData() {
        adapter = MessageAdapter()
        messages = ArrayList()
        // Type 1 marks lines the user did not type: these greetings and every bot reply.
        messages!!.add(Messages(1, getString(R.string.txt_hello_jacob)))
        messages?.add(Messages(1, getString(R.string.txt_how_are_you_doing)))
        binding.rvMessages.adapter = adapter

        // API 33 added a typed getParcelableExtra, and older versions use the deprecated untyped
        // form. A missing extra gives null.
        val themePreviewModel =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "THEME_PREVIEW_MODEL",
                    ThemePreviewModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<ThemePreviewModel>("THEME_PREVIEW_MODEL")
            }
        var pathBackground = themePreviewModel?.pathBackground
        if (pathBackground != null) {
            pathBackground = pathBackground.replace("file:///android_asset/", "")
        }
        SharedPreUtils.setBackground(pathBackground)
        SharedPreUtils.setThemeKeyboard(themePreviewModel?.nameConstant)

        // These reads come after the two writes above, so background and themeKeyboard hold the
        // preview's values, not the ones from before this screen opened.
        fontSize = SharedPreUtils.getFontSize()
        keyboardSize = SharedPreUtils.getKeyboardSize()
        keyPress = SharedPreUtils.getKeyPress()
        pathFont = SharedPreUtils.getPathFont()
        pathSound = SharedPreUtils.getPathSound()
        background = SharedPreUtils.getBackground()
        themeKeyboard = SharedPreUtils.getThemeKeyboard()

        binding.edtMessage.requestFocus()
        messages?.let { adapter?.setMessages(it) }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(KeyboardLayoutListener(this))
        // The banner flag is read only when the device is online. Uninitialized or failing config
        // means no banner.
        val isAdShowOnKeyboard = if (ConnectivityChecker.isConnected(this)) {
            try {
                if (RemoteAdConfig.initialized) {
                    RemoteAdConfig.remoteConfig.getBoolean("Banner_preview")
                } else {
                    false
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                false

            }
        } else {
            false
        }

        if (isAdShowOnKeyboard) {
            NativeAdLoader.getInstance().loadBanner(
                this,
                "YOUR_BANNER_PREVIEW_AD_UNIT_ID",
                "top",
                BannerLoadListener()
            )

        } else {
            // Without a banner, the container is emptied so none of its content stays on screen.
            binding.frameRoot.removeAllViews()
        }
    }

    override fun setupListeners() {
        binding.btnSend.setOnClick {
            // Leading and trailing spaces are trimmed, so "  hi " is sent as "hi" and a message of
            // only spaces is ignored.
            val message = binding.edtMessage.text?.trim().toString()
            if (!message.isBlank()) {
                messages?.add(Messages(TYPE_SENT, message))
                // The bot answers each message, as the other side of the chat.
                messages?.add(Messages(1, ChatBoxBot().chatBotReply(message)))
                messages?.let { adapter?.setMessages(it) }
                // The scroll is posted 1000 ms later on the main thread instead of running at
                // once.
                Handler(Looper.getMainLooper()).postDelayed(
                    ScrollToBottomRunnable(
                        this
                    ), 1000
                )
                binding.edtMessage.text?.clear()
            }
        }

        binding.ivBack.setOnClick {
            // While viewHideKeyboard is shown, the first press only hides it and the soft
            // keyboard; a later press leaves the screen.
            if (binding.viewHideKeyboard.isShown) {
                binding.viewHideKeyboard.hide()
                window?.decorView?.let { view ->
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            } else {
                onBackPressed()
            }
        }

        binding.viewHideKeyboard.setOnClick {
            window?.decorView?.let { view ->
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            // Unlike the back button, this leaves viewHideKeyboard visible and only drops the soft
            // keyboard and the field's focus.
            binding.edtMessage.clearFocus()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Writes the values captured in initData back, replacing any preference changes made while
     * this screen was open.
     */
    override fun onPause() {
        super.onPause()
        SharedPreUtils.setFontSize(fontSize)
        SharedPreUtils.setKeyboardSize(keyboardSize)
        SharedPreUtils.setKeyPress(keyPress)
        SharedPreUtils.setPathFont(pathFont)
        SharedPreUtils.setPathSound(pathSound)
        SharedPreUtils.setBackground(background)
        SharedPreUtils.setThemeKeyboard(themeKeyboard)
    }

    companion object {
        /**
         * Message type for lines the user typed, as opposed to type 1 for greetings and bot
         * replies.
         */
        const val TYPE_SENT = 0
    }
}
