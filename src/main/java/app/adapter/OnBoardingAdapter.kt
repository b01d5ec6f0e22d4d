/*
 * Onboarding pager adapter built on the shared BaseAdapter. Each item is cast to a GuideModel and
 * bound to the picture and text of the item_on_boarding layout. One flag, shared by all pages,
 * sets the visibility of each page's fr_ads slot.
 */
package app.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.AbstractGuideItemBinding
import app.model.GuideModel
import app.ui.BaseAdapter
import com.tools.stylish.fonts.keyboardtheme.R

/**
 * The onboarding pages: each shows its guide picture and text, and an ad slot at its foot while
 * the screen's ad shows.
 */
class OnBoardingAdapter : BaseAdapter<GuideModel?>() {
    // The first page opens with the screen's ad frame shown.
    private var adVisible = true

    override fun getLayoutId() = R.layout.item_on_boarding

    override fun bindData(binding: ViewDataBinding, item: Any?, position: Int) {
        val guide = item as GuideModel
        (binding as AbstractGuideItemBinding).guideImage.setImageResource(guide.guideImage)
        binding.descriptionText.setText(guide.guideTitle)
        binding.root.findViewById<View>(R.id.fr_ads).visibility = if (adVisible) View.VISIBLE else View.GONE
    }

    /** Shows or hides the ad slot of every page. */
    fun setAdVisible(visible: Boolean) {
        adVisible = visible
        // Every item is rebound so each page picks up the new flag.
        notifyItemRangeChanged(0, itemCount)
    }
}
