package app.adapter

import androidx.databinding.ViewDataBinding
import app.databinding.AbstractGuideItemBinding
import app.model.GuideModel
import app.ui.BaseAdapter
import com.tools.stylish.fonts.keyboardtheme.R

/**
 * The onboarding pages: each shows its guide picture and text.
 */
class OnBoardingAdapter : BaseAdapter<GuideModel?>() {
    override fun getLayoutId() = R.layout.item_on_boarding

    override fun bindData(binding: ViewDataBinding, item: Any?, position: Int) {
        val guide = item as GuideModel
        (binding as AbstractGuideItemBinding).guideImage.setImageResource(guide.guideImage)
        binding.descriptionText.setText(guide.guideTitle)
    }
}
