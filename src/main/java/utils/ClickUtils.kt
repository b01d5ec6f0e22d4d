/*
 * Wraps click listeners and visibility changes on a View in static calls that Java code can use,
 * with Kotlin extension functions that forward to them.
 */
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
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        // GONE rather than INVISIBLE, so the view also gives up its space in the layout.
        view.visibility = View.GONE
    }
}

fun View.setOnClick(action: (View) -> Unit) = ClickUtils.setOnClick(this, action)

fun View.hide() = ClickUtils.hide(this)
