/*
 * Navigation events for declining an offer; its one case carries counter-offer data, buyer id
 * optional.
 */
package fr.ixvator.features.negotiation.ui

sealed class NegotiationDeclineOfferNavigationEvent {
    data class CounterOffer(
        val isFromBuyer: Boolean,
        val itemType: String,
        val itemId: String,
        val buyerId: String?
    ) : NegotiationDeclineOfferNavigationEvent()
}
