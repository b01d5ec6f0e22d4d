/*
 * Shows a grid of fonts and opens a FontPickerDialog when the adapter's second callback fires.
 * initViews builds the adapter and the grid spacing. observeViewModel asks MainViewModel for fonts
 * and replaces the adapter's items on every fontTypes update. If the adapter is still null when an
 * update arrives, the items are skipped but the progress bar is hidden anyway. Both the back image
 * and the system back call goBack.
 */
package com.tools.stylish.fonts.keyboardtheme.ui.component.type_font

import app.ui.theme.FontListAdapter
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import app.ui.BaseActivity
import com.tools.stylish.fonts.keyboardtheme.R
import com.tools.stylish.fonts.keyboardtheme.app.SharedPreUtils
import com.tools.stylish.fonts.keyboardtheme.ui.component.main.view_model.MainViewModel
import app.databinding.AbstractFontListBinding
import app.keyboard.GridSpacingDecoration
import dialog.FontPickerDialog
import utils.ClickUtils
import kotlin.math.roundToInt

class TypeFontActivity : BaseActivity<AbstractFontListBinding>() {
    private val viewModel: MainViewModel by viewModels()
    private var adapter: FontListAdapter? = null



    override fun getLayoutId(): Int = R.layout.activity_type_font


    override fun initViews() {
        val rcv = mBinding.recyclerView
        rcv.setHasFixedSize(true)

        adapter = FontListAdapter(
            this,
            { frAds, shim -> },
            {
                val dialog = FontPickerDialog(this, TypeFontEmptyAction.instance, R.string.font_apply_success)
                dialog.show()
            }
        )


        // Converts 4dp to pixels for the current screen density, so a density of 2.5 gives 10f,
        // which roundToInt turns into 10px of spacing.
        val defaultSpacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4f,
            resources.displayMetrics
        )

        rcv.addItemDecoration(
            GridSpacingDecoration(defaultSpacing.roundToInt())
        )

        rcv.adapter = adapter

        // Logs the stored font path under the tag AppTag. The observer below logs each new list.
        Log.d("AppTag", SharedPreUtils.getPathFont())
    }

    override fun observeViewModel() {
        viewModel.getDataFonts(this)
        // Each update swaps the whole list, so notifyDataSetChanged redraws every item rather than
        // animating single changes.
        viewModel.fontTypes.observe(this) { newFonts ->
            adapter?.let {
                it.items.clear()
                it.items.addAll(newFonts)
                it.notifyDataSetChanged()
            }
            mBinding.progressBar.visibility = View.GONE
            Log.d("AppTag", newFonts.toString())
        }
    }

    override fun setupListeners() {
        ClickUtils.setOnClick(mBinding.backImage) { goBack() }
    }

    override fun onBackPressed() {
        goBack()
    }
}
