/*
 * When shouldFinish is true, onSuccess closes the whole task with finishAffinity and then finishes
 * the activity. When it is false, nothing happens.
 */
package app.ui

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Runs when the in-app review flow is over; it closes the screen only when asked to.
 */
class ReviewFlowFinishAction(val activity: BaseActivity<*>, val shouldFinish: Boolean) : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        if (shouldFinish) {
            activity.finishAffinity()
            activity.finish()
        }
    }
}
