/*
 * Builds the explicit intent that opens TransactionFeedbackActivity, carrying the rating flow
 * parameter as one extra under a fixed key.
 */
package fr.ixvator.features.feedback

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import fr.ixvator.features.feedback.ui.TransactionFeedbackActivity
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting

class TransactionFeedbackNavigatorImpl @Inject constructor() : TransactionFeedbackNavigator {

    /**
     * bundleOf throws IllegalArgumentException unless the param's type is one Bundle can hold,
     * such as Parcelable or Serializable.
     */
    override fun newIntent(
        context: Context,
        ratingFlowParam: TransactionFeedbackNavigator.RatingFlowParam
    ): Intent =
        Intent(context, TRANSACTION_FEEDBACK_ACTIVITY_CLASS_NAME)
            .putExtras(
                bundleOf(
                    TRANSACTION_FEEDBACK_ACTIVITY_RATING_FLOW to ratingFlowParam,
                )
            )

    companion object {
        // Whatever reads this intent must use this same key to get the param back.
        const val TRANSACTION_FEEDBACK_ACTIVITY_RATING_FLOW = "extra_rating_flow"

        @VisibleForTesting
        internal val TRANSACTION_FEEDBACK_ACTIVITY_CLASS_NAME: Class<*> = TransactionFeedbackActivity::class.java
    }
}
