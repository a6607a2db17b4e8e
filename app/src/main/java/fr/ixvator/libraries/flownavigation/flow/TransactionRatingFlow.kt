package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.feedback.TransactionFeedbackNavigator
import fr.ixvator.features.feedback.TransactionFeedbackNavigator.RatingFlowParam
import fr.ixvator.features.feedback.TransactionFeedbackNavigator.Source
import fr.ixvator.libraries.flownavigation.flow.NavigationFlowBehavior.ActivityBehavior

/**
 * Flow navigation which allows the user to grant a rating to another user in the context of a transaction
 */
internal data class TransactionRatingFlow(
    private val navigator: TransactionFeedbackNavigator,
    val dealId: String,
    val source: String?
) : NavigationFlow(), ActivityBehavior {

    /**
     * The stored source is never forwarded. The rating screen always receives FROM_MESSAGING,
     * whatever value this flow holds, and is looked up by deal id only.
     */
    override fun startActivity(context: Context) {
        context.startActivity(
            navigator.newIntent(
                context,
                RatingFlowParam.RatingFlowByDealId(
                    dealId = dealId,
                    source = Source.FROM_MESSAGING
                )
            )
        )
    }
}
