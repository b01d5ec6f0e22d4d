/*
 * Lists keyboard themes from a local database, marks the one matching the stored theme name, and
 * lets the user try a theme or type in a test field. Theme taps and test-field taps both check
 * whether this input method is enabled; if it is not, a dialog opens the system input method
 * picker. The test field's focusability follows the same check, set in initViews and refreshed by
 * a receiver registered there and removed in onDestroyView. The data observer in initData fills
 * the adapter only once initViews has stored it, and onResume loads or clears a native ad slot on
 * each resume.
 */
package fonts.ui

import app.ui.theme.ThemeAdapter
import app.ads.callbacks.NativeAdLoader
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import utils.ConnectivityChecker
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import utils.ClickUtils
import com.facebook.shimmer.ShimmerFrameLayout
import com.tools.stylish.fonts.keyboardtheme.R
import com.tools.stylish.fonts.keyboardtheme.app.SharedPreUtils
import com.tools.stylish.fonts.keyboardtheme.ui.component.main.view_model.MainViewModel
import com.tools.stylish.fonts.keyboardtheme.ui.component.test_keyboard.TestKeyboardActivity
import com.tools.stylish.fonts.keyboardtheme.ui.component.test_keyboard.viewModel.MyKeyBoardViewModel
import app.ads.RemoteAdConfig
import app.databinding.KeyboardHomeBindingBase
import dialog.InputMethodDialog
import input.InputMethodChecker
import app.model.ThemePreviewModel
import receiver.LazyFocusAction

class KeyboardFragment : BaseHiltSettingsFragment<KeyboardHomeBindingBase>() {

    private val keyboardViewModel: MyKeyBoardViewModel by viewModels()
    /**
     * Scoped to the host activity, so its loading flag is shared with other screens of that
     * activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    // Updates the test field's focusability whenever the input method changes
    private val focusAction = LazyFocusAction {
        binding.edTest.isFocusableInTouchMode = InputMethodChecker.isKeyboardEnabled(requireContext())
        binding.edTest.isFocusable = InputMethodChecker.isKeyboardEnabled(requireContext())
    }

    /**
     * Nullable because it is created in initViews, and the database observer skips its update
     * while this is still null.
     */
    private var themeAdapter: ThemeAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_keyboard

    override fun initViews() {
        binding.edTest.isFocusableInTouchMode = InputMethodChecker.isKeyboardEnabled(requireContext())
        binding.edTest.isFocusable = InputMethodChecker.isKeyboardEnabled(requireContext())
        // Focusability tracks ACTION_INPUT_METHOD_CHANGED, so choosing this keyboard in the picker
        // makes the test field usable without reopening the screen. onDestroyView unregisters it.
        requireContext().registerReceiver(
            focusAction,
            IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED)
        )

        binding.rcvTypeKeyboard.setHasFixedSize(true)
        // The first callback, given the ad container and shimmer, is ignored; the second handles a
        // theme tap.
        val adapter = ThemeAdapter(
            { _: FrameLayout, _: ShimmerFrameLayout -> },
            { themePreviewModel: ThemePreviewModel, themeName: String ->
                if (InputMethodChecker.isKeyboardEnabled(requireContext())) {
                    // The extras carry the chosen preview model, its name, and from_my_keyboard
                    // set to true.
                    navigateTo(
                        TestKeyboardActivity::class.java,
                        bundleOf(
                            "THEME_PREVIEW_MODEL" to themePreviewModel,
                            "THEME_NAME" to themeName,
                            "from_my_keyboard" to true
                        )
                    )
                } else {
                    InputMethodDialog(requireContext()) {
                        val imm = requireContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                        imm.showInputMethodPicker()
                    }.show()
                }
            }
        )
        themeAdapter = adapter
        binding.rcvTypeKeyboard.adapter = adapter

        // Only a true value acts, removing focus from the test field; false values leave focus as
        // it is.
        mainViewModel.isLoading.observe(viewLifecycleOwner) { visible: Boolean ->
            if (visible) binding.edTest.clearFocus()
        }
    }

    override fun initData() {
        // The observer runs on every emission, so each database change rebuilds the whole list.
        val repositoryLiveData = keyboardViewModel.repository.database.keyboardDao().getAllThemes()
        repositoryLiveData.observe(viewLifecycleOwner) { themes: List<ThemePreviewModel> ->
            themes.forEach { theme: ThemePreviewModel ->
                theme.isSelected = theme.nameConstant == SharedPreUtils.getThemeKeyboard()
            }
            themeAdapter?.let { adapter ->
                adapter.items.clear()
                adapter.items.addAll(themes)
                // A full refresh because the item list is replaced wholesale rather than diffed.
                adapter.notifyDataSetChanged()
            }
            // The progress bar is hidden after the first emission, even when the theme list is
            // empty.
            binding.progressBar.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        val currentActivity = activity
        // Ads are dropped whenever there is no activity, the device is offline, or the remote flag is
        // off. Clearing frameRoot keeps an earlier ad from staying visible, and this check repeats
        // on every resume.
        if (currentActivity == null || !ConnectivityChecker.isConnected(currentActivity) || !RemoteAdConfig.isNativeHomeEnabled()) {
            binding.frameRoot.removeAllViews()
            return
        }
        NativeAdLoader.getInstance().load(
            currentActivity,
            "ca-app-pub-0000000000000000/0000000000",
            R.layout.layout_native_home,
            binding.frameRoot,
            binding.includedAd.shimmerLayout,
            KeyboardNativeAdListener(currentActivity, this)
        )
    }

    override fun onDestroyView() {
        // Paired with the registration in initViews, so a recreated view registers once again
        // rather than stacking receivers.
        requireContext().unregisterReceiver(focusAction)
        super.onDestroyView()
    }

    override fun setupListeners() {
        ClickUtils.setOnClick(binding.imvClearText) {
            binding.edTest.setText("")
            val hostActivity = requireActivity()
            if (hostActivity.window != null) {
                // The decor view supplies the window token, so the soft keyboard is hidden
                // whichever view holds focus.
                val editFocus: View = hostActivity.window.decorView
                val imm = hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(editFocus.windowToken, 0)
            }
        }

        ClickUtils.setOnClick(binding.edTest) {
            // When the keyboard is already enabled, the tap adds nothing and the focusable field
            // edits normally.
            if (!InputMethodChecker.isKeyboardEnabled(requireContext())) {
                InputMethodDialog(requireContext()) {
                    val imm = requireContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.showInputMethodPicker()
                }.show()
            }
        }
    }
}
