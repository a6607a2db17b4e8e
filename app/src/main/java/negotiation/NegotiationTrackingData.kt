/*
 * Immutable record of one negotiation's tracking fields; offerId and isCounterOffer may be null.
 */
package negotiation

data class NegotiationTrackingData(
    val offerId: String?,
    val isFromBuyer: Boolean,
    val isCounterOffer: Boolean?,
    val itemTypeValue: String,
    val origin: String
)
