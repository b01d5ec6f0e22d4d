/*
 * Inflates dialog_rate_app without a parent and uses it as the dialog's content. Only a rating
 * from the user counts, and any non-zero rating triggers the action.
 */
package com.tools.stylish.fonts.keyboardtheme.app.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.RateDialogBinding
import com.tools.stylish.fonts.keyboardtheme.R

/**
 * Asks the user to rate the app: a rating runs the given action and closes the dialog, "Later"
 * only closes it.
 */
class RateDialog(activity: Activity, private val onRated: () -> Unit) : Dialog(activity) {
    init {
        val binding: RateDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_rate_app, null, false)
        setContentView(binding.root)
        // The fromUser check ignores ratings set from code. The rating > 0 check ignores a bar
        // cleared back to zero.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser && rating > 0) {
                // The dialog is dismissed before onRated runs, so the action starts with the
                // dialog already closed.
                dismiss()
                onRated()
            }
        }
        binding.ratingLabel.setOnClickListener { dismiss() }
    }
}
