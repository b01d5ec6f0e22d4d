package com.tools.stylish.fonts.keyboardtheme.ui.component.type_font

import app.ui.theme.FontListAdapter
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import base.BaseActivity
import com.tools.stylish.fonts.keyboardtheme.R
import com.tools.stylish.fonts.keyboardtheme.app.SharedPreUtils
import com.tools.stylish.fonts.keyboardtheme.ui.component.main.view_model.MainViewModel
import app.databinding.AbstractFontListBinding
import app.keyboard.GridSpacingDecoration
import dialog.FontPickerDialog
import loader.FontLoader
import utils.ClickUtils
import kotlin.math.roundToInt

class TypeFontActivity : BaseActivity<AbstractFontListBinding>() {
    private val viewModel: MainViewModel by viewModels()
    private var adapter: FontListAdapter? = null



    override fun getLayoutId(): Int = R.layout.activity_type_font


    override fun initViews() {
        val rcv = mBinding.recyclerView
        rcv.setHasFixedSize(true)

        // Each item click opens a new picker dialog. Ad slots get a callback that does nothing.
        adapter = FontListAdapter(
            context = this,
            onAdsItemLoad = { frAds, shim -> },
            onItemClick = {
                val dialog = FontPickerDialog(this, TypeFontEmptyAction.instance)
                dialog.show()
            }
        )


        // 4dp converted to pixels for this screen's density; at density 2.0 this gives 8f, rounded
        // to 8 px of grid spacing.
        val defaultSpacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4f,
            resources.displayMetrics
        )

        rcv.addItemDecoration(
            GridSpacingDecoration(spacing = defaultSpacing.roundToInt())
        )

        rcv.adapter = adapter

        val manager = FontLoader.holder

        // Sets the same tag on every entry of FontLoader.fonts before loading the stored font
        // path. The observer below repeats this before each load.
        FontLoader.fonts.forEach { it.ref.set("AppTag") }
        manager.load(SharedPreUtils.getPathFont())
    }

    override fun observeViewModel() {
        viewModel.getDataFonts(this)
        viewModel.fontTypes.observe(this) { newFonts ->
            adapter?.let {
                it.items.clear()
                it.items.addAll(newFonts)
                // The whole list is replaced, so every row is rebound.
                it.notifyDataSetChanged()
            }
            // The progress bar hides on the first emission, even an empty one.
            mBinding.progressBar.visibility = View.GONE
            val manager = FontLoader.holder

            FontLoader.fonts.forEach { it.ref.set("AppTag") }
            manager.load(newFonts)
        }
    }

    override fun setupListeners() {
        ClickUtils.setOnClick(mBinding.backImage) { goBack() }
    }

    override fun onBackPressed() {
        goBack()
    }
}
