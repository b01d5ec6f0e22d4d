/*
 * run wraps the prepared intent in a chooser with no title and starts it from the given context.
 */
package com.tools.stylish.fonts.keyboardtheme.app.share

import android.content.Context
import android.content.Intent

/**
 * Opens the share chooser for the prepared intent.
 */
class ShareRunnable(val type: Int, val context: Context, val intent: Intent) : Runnable {
    override fun run() {
        context.startActivity(Intent.createChooser(intent, null))
    }
}
