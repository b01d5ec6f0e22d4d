/*
 * Invoked with no arguments as the rating action. It stores false under key_set_show_dialog_rate
 * in the default shared preferences, written asynchronously by apply, and then shows a short
 * thank-you toast.
 */
package com.tools.stylish.fonts.keyboardtheme.app.ui

import android.app.Activity
import android.preference.PreferenceManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.tools.stylish.fonts.keyboardtheme.R

/**
 * Runs when the user rated the app from Settings: the rate dialog is not offered again.
 */
class RateDialogListener(val activity: Activity, val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("key_set_show_dialog_rate", false).apply()
        Toast.makeText(activity, R.string.text_thank_you, Toast.LENGTH_SHORT).show()
    }
}
