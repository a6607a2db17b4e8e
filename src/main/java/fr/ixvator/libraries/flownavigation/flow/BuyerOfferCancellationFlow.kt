package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.navigation.p2pbuyeroffer.cancelbuyeroffer.P2PCancelOfferNavigator

/**
 * Represents a navigation flow for cancelling a buyer offer on P2P transaction.
 *
 * This [NavigationFlow] class provides all the necessary information for the
 * [fr.ixvator.navigation.p2pbuyeroffer.cancelbuyeroffer.P2PCancelOfferNavigator] to open the offer cancellation screen.
 */
data class BuyerOfferCancellationFlow(
    val offerId: String
) : NavigationFlow(),
    NavigationFlowBehavior.ActivityBehavior {

    /**
     * The offer id is passed through as parsed, so a blank value still opens the cancellation
     * screen.
     */
    override fun startActivity(context: Context) {
        // Started from the given context, so a non-activity context needs a new-task flag on the
        // returned intent.
        context.startActivity(
            P2PCancelOfferNavigator().newBuyerOfferCancellingIntent(
                context = context,
                offerId = offerId
            )
        )
    }
}
