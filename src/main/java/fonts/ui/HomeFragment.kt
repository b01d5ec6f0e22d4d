/*
 * Shows keyboard theme previews in a two-column grid under a row of font categories, with a test
 * text field above. Picking a category asks the shared MainViewModel to load that category, and
 * its fontPreviews LiveData refills the grid. Tapping a preview opens TestKeyboardActivity,
 * directly or after an interstitial ad, but only while InputMethodChecker.isKeyboardActive is
 * true; otherwise a dialog offers the system input method picker. The test field is focusable only
 * while that check is true, and a receiver refreshes this after the view is built. onResume loads
 * a native ad into the container or empties it.
 */
package fonts.ui

import android.content.Context
import android.content.IntentFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import utils.ConnectivityChecker
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.AdManager
import app.ads.RemoteAdConfig
import app.ads.callbacks.NativeAdLoader
import app.databinding.SearchLayoutBinding
import dialog.InputMethodDialog
import utils.setOnClick
import receiver.LazyFocusAction
import app.ui.theme.FontAdapter
import app.ui.theme.ThemeAdapter
import input.InputMethodChecker
import com.facebook.shimmer.ShimmerFrameLayout
import com.tools.stylish.fonts.keyboardtheme.R
import com.tools.stylish.fonts.keyboardtheme.ui.component.main.view_model.MainViewModel
import com.tools.stylish.fonts.keyboardtheme.ui.component.test_keyboard.TestKeyboardActivity

class HomeFragment : BaseHiltPreviewFragment<SearchLayoutBinding>() {

    private var themeAdapter: ThemeAdapter? = null
    private var categoryAdapter: FontAdapter? = null

    /**
     * Scoped to the host activity, so every fragment of that activity shares this instance and its
     * loaded data outlives this fragment's view.
     */
    private val viewModel: MainViewModel by activityViewModels()


    /**
     * Repeats the focus toggle from initViews when the receiver fires, so the field can become
     * editable once the keyboard check passes without recreating the view. It touches binding, so
     * it must be unregistered before the view is gone.
     */
    private val inputMethodReceiver = LazyFocusAction {
        binding.edTest.isFocusableInTouchMode = InputMethodChecker.isKeyboardActive(requireContext())
        binding.edTest.isFocusable = InputMethodChecker.isKeyboardActive(requireContext())
    }

    override fun initViews() {
        binding.edTest.isFocusableInTouchMode = InputMethodChecker.isKeyboardActive(requireContext())
        binding.edTest.isFocusable = InputMethodChecker.isKeyboardActive(requireContext())

        // Registered here and unregistered in onDestroyView; the two calls must stay paired.
        requireContext().registerReceiver(inputMethodReceiver, IntentFilter("android.intent.action.INPUT_METHOD_CHANGED"))
        
        binding.resultsList.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                // Items of view type 2 take the whole row
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // With two columns, an item of view type 2 spans both, so it fills a row,
                    // while every other item takes half a row. If themeAdapter is still null, the
                    // result is 1.
                    override fun getSpanSize(position: Int): Int =
                        if (themeAdapter?.getItemViewType(position) == 2) 2 else 1
                }
            }
            themeAdapter = ThemeAdapter({ frAds: FrameLayout, shimmerAds: ShimmerFrameLayout ->
            }) { previewModel, theme ->
                val handleNext = {
                    navigateTo(
                        TestKeyboardActivity::class.java,
                        bundleOf("THEME_PREVIEW_MODEL" to previewModel, "THEME_NAME" to theme)
                    )
                }
                // Without the active-keyboard check the preview screen would open with no usable
                // keyboard, so the user is sent to the input method picker instead.
                if (InputMethodChecker.isKeyboardActive(requireContext())) {
                    // The interstitial is shown only when both remote checks pass; otherwise
                    // navigation happens at once. OpenThemePreviewAction gets the same
                    // previewModel and theme that handleNext would pass.
                    if (RemoteAdConfig.isIntervalElapsed() && RemoteAdConfig.isInterThemeEnabled()) {
                        NativeAdLoader.getInstance().showInterstitialAd(requireActivity(), AdManager.themeInterstitialAd, OpenThemePreviewAction(this@HomeFragment, previewModel, theme))
                    } else {
                        handleNext()
                    }

                } else {
                    InputMethodDialog(requireContext()) {
                        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
                    }.show()
                }
            }
            adapter = themeAdapter
        }

        // Each click passes the clicked value straight to loadFontsByCategory. initData requests
        // category 0 itself, so the first grid load does not wait for a click.
        categoryAdapter = FontAdapter {
            viewModel.loadFontsByCategory(requireContext(), it)
        }.apply {
            items.clear()
            items.addAll(listOf("All", "Anime", "Love", "Kpop", "Animal"))
            notifyDataSetChanged()
        }

        binding.suggestionsList.adapter = categoryAdapter

        // Clears focus from the test field whenever a load starts.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) binding.edTest.clearFocus()
        }

    }

    override fun initData() {

        viewModel.loadFontsByCategory(requireContext(), 0)

        // Each emission replaces the whole list rather than merging. The progress bar is hidden
        // even when themeAdapter is null.
        viewModel.fontPreviews.observe(viewLifecycleOwner) { previews ->
            themeAdapter?.apply {
                items.clear()
                items.addAll(previews)
                notifyDataSetChanged()
            }
            binding.progressBar.visibility = View.GONE
        }

    }

    /**
     * Runs on every return to the foreground, so the native ad is requested again each time. When
     * offline, disabled remotely or detached, the container is emptied so no old ad stays visible.
     */
    override fun onResume() {
        super.onResume()
        val act = activity
        if (act != null) {
            if (ConnectivityChecker.isConnected(act) && RemoteAdConfig.isNativeHomeEnabled()) {
                NativeAdLoader.getInstance().loadNativeAd(
                    act,
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    R.layout.layout_native_home,
                    binding.container,
                    binding.shimmerAds.shimmerLayout,
                    HomeNativeAdListener(act, this)
                )
            } else {
                binding.container.removeAllViews()
            }
        } else {
            binding.container.removeAllViews()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun setupListeners() {

        // Empties the field and hides the soft keyboard using the decor view's window token.
        binding.imvClearText.setOnClick {
            binding.edTest.setText("")
            val activity = requireActivity()
            if (activity != null && activity.window != null) {
                val view = activity.window.decorView
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
            }
        }

        // Only prompts when the keyboard check fails; otherwise the tap is left to the field.
        binding.edTest.setOnClick {
            if (InputMethodChecker.isKeyboardActive(requireContext()).not())
                InputMethodDialog(requireContext()) {
                    (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
                }.show()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registerReceiver call in initViews. Without it, the receiver would
        // outlive the view and write to a binding that no longer exists.
        requireContext().unregisterReceiver(inputMethodReceiver)
    }


    companion object {
        const val DEFAULT_CATEGORY_INDEX = 0
    }

}
