/*
 * Guides the user to enable this app's keyboard in system settings and pick it as the current
 * input method, then lets them move on to MainActivity. initViews registers inputMethodReceiver
 * and optionally loads a native ad into frameRoot. onResume refreshes both switch images, the
 * first from the enabled input method list and the second through the receiver. onDestroy
 * unregisters the receiver.
 */
package com.tools.stylish.fonts.keyboardtheme.ui.component.permision

import android.content.Intent
import android.content.IntentFilter
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.tools.stylish.fonts.keyboardtheme.R
import app.ads.RemoteAdConfig
import app.ads.callbacks.NativeAdLoader
import ads.NativeAdCallback as NativePermissionListener
import app.databinding.PermissionBinding
import app.ui.BaseActivity
import utils.setOnClick
import utils.ConnectivityChecker
import input.InputMethodChecker
import receiver.LazyFocusAction
import com.tools.stylish.fonts.keyboardtheme.ui.component.main.MainActivity

class PermissionActivity : BaseActivity<PermissionBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_permission

    override fun initViews() {
        // This system broadcast fires when the current input method changes, so the selection
        // switch updates while this screen is open; onDestroy must unregister it.
        val intentFilter = IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED)
        registerReceiver(inputMethodReceiver, intentFilter)
        binding.run {
            // The switches only show state; the user acts through the rows view1 and view2
            // instead.
            swEnable.isEnabled = false
            swSelect.isEnabled = false
        }

        if (ConnectivityChecker.isConnected(this)) {
            // A config that is not initialized, or any exception while reading it, counts as no
            // ad.
            val isAdShowOnPermissionScreen = try {
                if (RemoteAdConfig.initialized) {
                    RemoteAdConfig.remoteConfig.getBoolean("Native_permission")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

            if (isAdShowOnPermissionScreen) {
                val nativePermissionListener = NativePermissionListener(this, binding.frameRoot, binding.includedAd.shimmerLayout)
                NativeAdLoader.getInstance().loadNativeAd(
                    this,
                    "YOUR_NATIVE_PERMISSION_AD_UNIT_ID",
                    R.layout.layout_native_permission,
                    binding.frameRoot,
                    binding.includedAd.shimmerLayout,
                    nativePermissionListener
                )
                return
            }
        }
        // Reached when offline or when the flag is false or unreadable; the early return above is
        // the only path that keeps frameRoot's contents for the ad.
        binding.frameRoot.removeAllViews()
    }

    override fun onResume() {
        // onResume runs again when the user comes back from the settings screen or the picker, so
        // the images show any change made there.
        super.onResume()
        // Whether this keyboard is in the system's list of enabled input methods
        var isEnabled = false
        try {
            val imeManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // Matches by package name, so any enabled input method from this package counts.
            isEnabled = imeManager.enabledInputMethodList.any { info -> info.packageName == packageName }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.swEnable.setImageResource(
            if (isEnabled) R.drawable.ic_sw_active else R.drawable.ic_sw_no_active
        )
        // The selection row shows its state from the start, not only after a change.
        inputMethodReceiver.onReceive(this, null)
    }

    override fun initData() {
        binding.view1.setOnClick {
            var isEnabled = false
            try {
                val imeManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                isEnabled = imeManager.enabledInputMethodList.any { info -> info.packageName == packageName }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // When the keyboard is already enabled, the tap does nothing.
            if (!isEnabled) {
                startActivity(Intent().apply {
                    action = android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS
                    addCategory(Intent.CATEGORY_DEFAULT)
                })
            }
        }

        binding.view2.setOnClick {
            val imeManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // Unlike the other handlers, this call is not wrapped in try; a choice made in the
            // picker reaches inputMethodReceiver through the input-method-changed broadcast.
            imeManager.showInputMethodPicker()
        }
        binding.tvGo.setOnClick {
            var isEnabled = false
            try {
                val imeManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                isEnabled = imeManager.enabledInputMethodList.any { info -> info.packageName == packageName }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Only being enabled is checked; the keyboard does not have to be selected to
            // continue.
            if (isEnabled) {
                startActivity(Intent(this, MainActivity::class.java).apply {
                    putExtra(
                        "key_tracking_screen_from",
                        "PermissionActivity"
                    )
                })
                // finish removes this screen, so Back from MainActivity does not return here.
                finish()
            } else {
                Toast.makeText(
                    this, getString(R.string.please_grant_permission),
                    Toast.LENGTH_SHORT
                ).show()

            }
        }
    }
    /**
     * Sets the selection switch image from InputMethodChecker.isEnabled, printing any exception
     * and leaving the image unchanged. Runs on the broadcast and also directly from onResume with
     * a null intent.
     */
    val inputMethodReceiver = LazyFocusAction {
        try {
            binding.swSelect.setImageResource(
                if (InputMethodChecker.isEnabled(this)) R.drawable.ic_sw_active else R.drawable.ic_sw_no_active
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in initViews.
        unregisterReceiver(inputMethodReceiver)
    }
}
