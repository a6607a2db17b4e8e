/*
 * Launch wraps the deal id in a RatingFlowByDealId parameter, has the rating navigator turn it
 * into an intent, and starts it.
 */
package app.flow4

import android.content.Context
import fr.ixvator.features.feedback.TransactionFeedbackNavigator.RatingFlowParam
import fr.ixvator.features.feedback.Source
import transactionrating.TransactionRatingNavigator

data class TransactionRatingFlow(
    val navigator: TransactionRatingNavigator,
    val dealId: String,
    val source: String?,
) : NavigationFlow(), ActivityFlow {

    override fun launch(context: Context) {
        // The parameter's source is fixed to Source.FROM_MESSAGING, whatever the source string
        // property holds.
        val dealIdParams = RatingFlowParam.RatingFlowByDealId(
            dealId,
            Source.FROM_MESSAGING,
        )
        val intent = navigator.createIntent(context, dealIdParams)

        context.startActivity(intent)
    }
}
