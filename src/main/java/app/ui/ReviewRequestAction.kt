/*
 * Asks the review service for review info and hands the result to ReviewCompletionListener.
 * Because shouldFinish is always false, a failed request leaves the activity open.
 */
package app.ui

import com.google.android.play.core.review.ReviewManagerFactory

class ReviewRequestAction(
    val activity: BaseActivity<*>
) : () -> Unit {

    val shouldFinish = false

    override fun invoke() {

        val context = activity.applicationContext ?: activity
        val manager = ReviewManagerFactory.create(context)

        // Request the review info, then launch the in-app review flow
        manager.requestReviewFlow().addOnCompleteListener(
            ReviewCompletionListener(manager, activity, shouldFinish)
        )
    }
}
