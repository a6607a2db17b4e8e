/*
 * Either requests an in-app review, or sends the user to discovery and finishes the activity,
 * chosen by the action code. The review request's result goes to ReviewTaskListener, which gets a
 * fallback-mode instance of this class to call when the review can't be shown.
 */
package quabeza

import app.featureflags.CgFnPushInAppReviewFlag
import fr.ixvator.features.quabeza.ui.QuabeZaActivity
import fr.ixvator.navigationtarget.DiscoveryTarget

class ReviewRequestAction(
    private val activity: QuabeZaActivity,
    private val action: Int
) : () -> Unit {
    companion object {
        private const val ACTION_SHOW_IN_APP_REVIEW = 0
        private const val ACTION_FALLBACK = 1
    }

    override fun invoke() = when (action) {
        ACTION_SHOW_IN_APP_REVIEW -> showInAppReview()
        else -> fallbackAction()
    }

    private fun showInAppReview() {
        // With the flag disabled, no review is requested.
        if (CgFnPushInAppReviewFlag.isDisabled) {
            fallbackAction()
            return
        }

        val reviewManager = activity.reviewManager
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener(
            ReviewTaskListener(activity, ReviewRequestAction(activity, ACTION_FALLBACK))
        )
    }

    private fun fallbackAction() {
        val discoveryIntent = activity
            .homeNavigator
            .createIntent(null, DiscoveryTarget, null)
        activity.startActivity(discoveryIntent)
        activity.finish()
    }
}
