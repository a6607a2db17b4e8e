package quabeza

import com.google.android.play.core.review.ReviewInfo
import fr.ixvator.features.quabeza.ui.QuabeZaActivity
import fr.ixvator.tracking.analytics.FirebaseEventTracker
import tasks.CompletionListener
import tasks.FailureListener
import tasks.PendingTask
import tasks.TaskRunners

/**
 * Listens both for the review-info request and for the launched review flow; each path ends in the
 * fallback.
 */
class ReviewTaskListener(
    private val activity: QuabeZaActivity,
    private val fallbackAction: ReviewRequestAction
) : CompletionListener, FailureListener {
    override fun onComplete(task: PendingTask) {
        // An unsuccessful request falls back without logging; only a failure reported through
        // onFailure is tracked.
        if (task.isSuccessful) {
            val reviewInfo = task.result as ReviewInfo
            val reviewManager = activity.reviewManager
            val flow = reviewManager.launchReviewFlow(activity, reviewInfo)

            // The fallback runs when the review flow completes successfully, whether or not a
            // review was left, and is posted on the main runner; a failed flow falls back in onFailure.
            flow.addOnCompleteListener(TaskRunners.MAIN, CompletionListener { if (it.isSuccessful) fallbackAction() })
            flow.addOnFailureListener(
                ReviewTaskListener(activity, fallbackAction)
            )
        } else {
            fallbackAction()
        }
    }

    /**
     * Reached when the launched review flow fails; it logs that the review was not shown before
     * leaving.
     */
    override fun onFailure(error: Exception) {
        val manager = activity.analyticsManager
        FirebaseEventTracker.logEventWithoutParams(
            analyticsManager = manager,
            eventName = "inappreview_buyer_transact_not_shown",
        )
        fallbackAction()
    }
}
