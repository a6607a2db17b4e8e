/*
 * Defines a closed set of navigation events, each carrying an offer id and a counter-offer flag,
 * so a `when` over them can cover every case.
 */
package fr.ixvator.features.negotiation.ui.offer

import fr.ixvator.domains.negotiation.entities.OfferId

sealed interface NavigationEvent {

    data class RedirectToSellerSendOfferNextStepScreen(
        val offerId: OfferId,
        val isCounterOffer: Boolean,
        val itemTypeValue: String
    ) : NavigationEvent

    data class RedirectToBuyerSendOfferCongratulationsScreen(
        val offerId: OfferId,
        val isCounterOffer: Boolean,
        val itemTypeValue: String
    ) : NavigationEvent

    /**
     * Unlike the other two events, this one carries seller and item ids rather than an item type
     * value.
     */
    data class RedirectToBuyerSendBundleOfferCongratulationsScreen(
        val offerId: OfferId,
        val isCounterOffer: Boolean,
        val sellerId: String,
        val itemId: String
    ) :  NavigationEvent
}
