/*
 * Shows the fonts from MainViewModel in a RecyclerView, with a native ad container above or beside
 * it. initViews builds the adapter and item spacing first. initData then asks the view model to
 * load and refills the adapter each time fontTypes emits. initData also reloads once whenever
 * GlobalApp.adsReady turns true. onResume either requests the native ad or clears its container.
 */
package fonts.ui

import app.ads.callbacks.NativeAdLoader
import app.ui.theme.FontListAdapter
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import utils.ConnectivityChecker
import androidx.fragment.app.viewModels
import com.facebook.shimmer.ShimmerFrameLayout
import com.tools.stylish.fonts.keyboardtheme.R
import com.tools.stylish.fonts.keyboardtheme.app.GlobalApp
import com.tools.stylish.fonts.keyboardtheme.ui.component.main.view_model.MainViewModel
import app.ads.RemoteAdConfig
import app.databinding.FontListBinding
import app.keyboard.GridSpacingDecoration
import dialog.FontPickerDialog
import kotlin.math.roundToInt

class FontListFragment : BaseHiltFragment<FontListBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_font
    private val viewModel: MainViewModel by viewModels()
    private var adapter: FontListAdapter? = null

    override fun initViews() {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            val onShowNativeAds: (FrameLayout, ShimmerFrameLayout) -> Unit = { frAds, shimmerAds -> }
            // Runs when a font download is chosen and shows FontPickerDialog with the success
            // string.
            val onDownloadSelectedFont: () -> Unit = {
                FontPickerDialog(requireContext(), UnitSupplier.INSTANCE, R.string.font_apply_success).show()
            }
            // Kept in the field so the fontTypes observer in initData can refill it later.
            this@FontListFragment.adapter = FontListAdapter(requireActivity(), onShowNativeAds, onDownloadSelectedFont)
            // Converts 4dp to pixels, so a density of 2.75 gives 11 px of spacing.
            val space = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, requireContext().resources.displayMetrics)
                .roundToInt()
            addItemDecoration(GridSpacingDecoration(space))
            // Inside apply, the bare adapter name would mean the RecyclerView's own property, so
            // the fragment field is qualified explicitly.
            adapter = this@FontListFragment.adapter
        }
    }

    override fun initData() {
        viewModel.getDataFonts(requireContext())
        viewModel.fontTypes.observe(viewLifecycleOwner) { list ->
            adapter?.let {
                // The whole list is replaced with no diffing, so a full notifyDataSetChanged is
                // needed.
                it.items.clear()
                it.items.addAll(list)
                it.notifyDataSetChanged()
            }
            // The spinner hides after the first emission, even if the list is empty.
            binding.progressBar.visibility = View.GONE
        }

        // Reload the fonts once the ads become ready, then reset the flag
        GlobalApp.adsReady.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.getDataFonts(requireContext())
                // Resetting the flag means each ready signal causes exactly one reload.
                GlobalApp.adsReady.value = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity != null) {
            // Show the native ad only when allowed, otherwise clear its container
            if (ConnectivityChecker.isConnected(activity) && RemoteAdConfig.isNativeHomeEnabled()) {
                // The shimmer layout stands in until the ad fills the container.
                NativeAdLoader.getInstance().loadNativeAd(
                    activity,
                    "ca-app-pub-0000000000000000/0000000000",
                    R.layout.layout_native_home,
                    binding.container,
                    binding.shimmerAds.shimmerLayout,
                    FontListNativeAdListener(activity, this)
                )
            } else {
                // Clearing keeps an ad from an earlier resume from staying on screen.
                binding.container.removeAllViews()
            }
        } else binding.container.removeAllViews()
    }
}
