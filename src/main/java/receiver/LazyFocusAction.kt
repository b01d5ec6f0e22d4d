/*
 * Ignores the context and the intent; which broadcasts trigger the action depends only on how the
 * receiver is registered.
 */
package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Runs its action on each broadcast it is registered for.
 */
class LazyFocusAction(private val action: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        action()
    }
}
