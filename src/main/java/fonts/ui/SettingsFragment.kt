/*
 * Settings screen that wires each row to an action: the system keyboard picker, the language
 * screen, a sound toggle, rating, sharing and a privacy page. The soundOn flag is reloaded from
 * shared preferences in onResume. Both sound rows flip it, save it and redraw the switch icon, so
 * the two handlers must stay identical.
 */
package fonts.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.os.bundleOf
import com.tools.stylish.fonts.keyboardtheme.R
import com.tools.stylish.fonts.keyboardtheme.app.SharedPreUtils
import app.databinding.AbstractSettingsListBinding as FragmentSettingsBinding
import com.tools.stylish.fonts.keyboardtheme.app.dialog.RateDialog
import com.tools.stylish.fonts.keyboardtheme.app.share.ShareRunnable
import app.ui.BaseFragment
import com.tools.stylish.fonts.keyboardtheme.app.ui.RateDialogListener
import utils.ClickUtils
import com.tools.stylish.fonts.keyboardtheme.ui.component.language.LanguageActivity

class SettingsFragment : BaseFragment<FragmentSettingsBinding>() {
    /**
     * Starts false and only matches the stored setting once onResume has read it.
     */
    var soundOn = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_settings
    }

    override fun setupListeners() {
        ClickUtils.setOnClick(mBinding.llChangeKeyboard) {
            // requireActivity throws if the fragment is detached; showInputMethodPicker opens the
            // system dialog for choosing the active keyboard.
            val imeManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imeManager.showInputMethodPicker()
        }
        ClickUtils.setOnClick(mBinding.llLanguages) {
            navigateTo(
                LanguageActivity::class.java,
                bundleOf(
                    "INTENT_SETTING_TO_LANGUAGE" to true
                )
            )
        }
        ClickUtils.setOnClick(mBinding.llSound) {
            // Example: stored true, one tap gives false, setSound(false) and the inactive icon.
            soundOn = !soundOn
            SharedPreUtils.setSound(soundOn)
            mBinding.swView.setImageResource(if (soundOn) R.drawable.ic_sw_active else R.drawable.ic_sw_no_active)
        }
        ClickUtils.setOnClick(mBinding.swView) {
            soundOn = !soundOn
            SharedPreUtils.setSound(soundOn)
            mBinding.swView.setImageResource(if (soundOn) R.drawable.ic_sw_active else R.drawable.ic_sw_no_active)
        }
        ClickUtils.setOnClick(mBinding.llRateApp) {
            // The preference defaults to true, so the rate dialog shows until something stores
            // false; after that only a thank-you toast appears.
            val isShowDialogRate = prefs.getBoolean("key_set_show_dialog_rate", true)

            if (isShowDialogRate) {
                // activity is null when the fragment is detached, and then no dialog is built or
                // shown.
                val rateDialog: Dialog? = activity?.let { RateDialog(it, RateDialogListener(it, this)) }
                rateDialog?.show()
            } else {
                Toast.makeText(requireContext(), getString(R.string.text_thank_you), Toast.LENGTH_SHORT)
                    .show()
            }
        }
        ClickUtils.setOnClick(mBinding.llShareApp) {
            val context = context
            if (context != null) {
                try {
                    val sharingIntent = Intent("android.intent.action.SEND")
                    sharingIntent.type = "text/plain"
                    sharingIntent.putExtra("android.intent.extra.SUBJECT",context.getString(com.tools.stylish.fonts.keyboardtheme.R.string.app_name))
                    val shareMessage = ("${context.getString(com.tools.stylish.fonts.keyboardtheme.R.string.app_name)}\n${context.getString(R.string.let_me_recommend)}" + "\nhttps://play.google.com/store/apps/details?id=com.tools.stylish.fonts.keyboardtheme")
                    sharingIntent.putExtra("android.intent.extra.TEXT", shareMessage)
                    // The no-argument Handler binds to the current thread's looper and runs
                    // ShareRunnable with the intent after 250 ms.
                    Handler().postDelayed(
                        ShareRunnable(3, context, sharingIntent), 250L
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
        ClickUtils.setOnClick(mBinding.llPrivacy){
            val context = context
            if (context != null) {
                try {
                    val intent =
                        Intent("android.intent.action.VIEW",
                            Uri.parse("https://privacy-policy.example/policy"))
                    // startActivity throws when no app can handle the VIEW intent, and the catch
                    // turns that into a toast.
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume shows changes made while the screen was paused.
        soundOn = SharedPreUtils.isSound()
        mBinding.swView.setImageResource(if (soundOn) R.drawable.ic_sw_active else R.drawable.ic_sw_no_active)

    }
}
