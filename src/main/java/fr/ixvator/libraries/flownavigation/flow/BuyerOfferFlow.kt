package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.navigation.p2pbuyeroffer.BuyerOfferNavigator

/**
 * Represents a navigation flow for sending a buyer offer on P2P transaction.
 *
 * This [NavigationFlow] class provides all the necessary information for the
 * [BuyerOfferNavigator] to open the buyer offer screen.
 */
data class BuyerOfferFlow(
    val adId: String
) : NavigationFlow(),
    NavigationFlowBehavior.ActivityBehavior {

    /**
     * The ad id is forwarded unchanged; an empty id is not filtered out here.
     */
    override fun startActivity(context: Context) {
        context.startActivity(
            BuyerOfferNavigator().newIntent(
                context = context,
                adId = adId
            )
        )
    }
}
