/*
 * Sealed set of navigation requests the decline-offer view model can emit; currently only
 * counter-offer.
 */
package fr.ixvator.features.negotiation.ui.offerdecline

internal sealed class NegotiationDeclineOfferNavigationEvent {
    data class CounterOffer(val isFromBuyer: Boolean, val itemType: String, val itemId: String, val buyerId: String?) :
        NegotiationDeclineOfferNavigationEvent()
}
