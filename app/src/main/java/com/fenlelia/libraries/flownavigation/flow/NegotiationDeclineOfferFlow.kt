package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.negotiation.navigator.NegotiationNavigator

/**
 * Represents the flow for declining an offer in a negotiation context.
 *
 * @param isFromBuyer True if the current user is the buyer, false if they are the seller.
 * @param offerId The ID of the offer to decline.
 * @param itemType The type of the item associated with the offer.
 * @param itemId The ID of the item associated with the offer.
 * @param buyerId The ID of the buyer (optional).
 * @param navigator The navigator for navigating within the negotiation module.
 */
data class NegotiationDeclineOfferFlow(
    val isFromBuyer: Boolean,
    private val offerId: String,
    private val itemType: String,
    val itemId: String,
    val buyerId: String?,
    val navigator: NegotiationNavigator
) : NavigationFlow(), NavigationFlowBehavior.ActivityBehavior {

    /**
     * Builds the decline screen intent from this flow's fields and starts it from the given
     * context. buyerId may be null and is passed through unchanged. The same context both builds
     * and launches the intent, so it must be able to start activities.
     */
    override fun startActivity(context: Context) {
        val intent = navigator.newDeclineOfferIntent(
            context = context,
            isFromBuyer = isFromBuyer,
            offerId = offerId,
            itemId = itemId,
            itemType = itemType,
            buyerId = buyerId
        )
        context.startActivity(intent)
    }
}
