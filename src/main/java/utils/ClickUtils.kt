package utils

import android.view.View

/**
 * Click and visibility helpers for the screens' views.
 */
object ClickUtils {
    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }

    @JvmStatic
    fun onClick(view: View, action: (View) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun click(view: View, action: (View) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}

fun View.setOnClick(action: (View) -> Unit) = ClickUtils.setOnClick(this, action)

fun View.setOnSafeClick(action: (View) -> Unit) = ClickUtils.setOnClick(this, action)

fun View.click(action: (View) -> Unit) = ClickUtils.setOnClick(this, action)

fun View.hide() = ClickUtils.hide(this)

fun View.gone() = ClickUtils.hide(this)
