package fr.ixvator.libraries.p2ptracker.negotiation

/**
 * NegotiationTracking data class.
 *
 * Tracking information of the negotiation journey.
 *
 * @param offerId is the identifier of the offer.
 * @param isFromBuyer defines if the offer is made by the buyer or by the seller.
 * @param isCounterOffer defines if the negotiation data are from a counter offer request or from a simple offer request.
 * @param itemTypeValue defines the type of the tracked item.
 */
data class NegotiationTrackingData(
    val offerId: String?,
    val isFromBuyer: Boolean,
    val isCounterOffer: Boolean?,
    val itemTypeValue: String
)
