/*
 * Rating flow that, when started from a Context, builds the transaction feedback intent for one
 * deal through the injected navigator and launches it as an activity.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.feedback.TransactionFeedbackNavigator

data class TransactionRatingFlow(
    val navigator: TransactionFeedbackNavigator,
    private val dealId: String,
    private val source: String?
) : NavigationFlow(),
    NavigationFlowBehavior.ActivityBehavior {

    override fun startActivity(context: Context) {
        // Looks up the feedback screen by deal id and tags it as opened from messaging.
        val intent = navigator.newIntent(
            context,
            TransactionFeedbackNavigator.RatingFlowParam.RatingFlowByDealId(
                dealId = dealId,
                source = TransactionFeedbackNavigator.Source.FROM_MESSAGING
            )
        )
        context.startActivity(intent)
    }
}
