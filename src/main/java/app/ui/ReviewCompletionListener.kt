/*
 * Handles the result of a request for review info. On success it launches the in-app review flow
 * and attaches ReviewFlowFinishAction for when that flow succeeds. On failure it closes the
 * activity only when shouldFinish is set.
 */
package app.ui

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class ReviewCompletionListener(
    val manager: ReviewManager,
    val activity: BaseActivity<*>,
    val shouldFinish: Boolean
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo = task.result
            manager.launchReviewFlow(activity, reviewInfo)
                .addOnSuccessListener(ReviewFlowFinishAction(activity, shouldFinish))
        } else if (shouldFinish) {
            // finishAffinity closes this task's activities below as well, then finish closes this
            // one.
            activity.finishAffinity()
            activity.finish()
        }
    }
}
