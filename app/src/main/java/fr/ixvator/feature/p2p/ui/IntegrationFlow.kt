/*
 * Variants of an integration flow, each carrying the identifier its destination screen needs.
 */
package fr.ixvator.feature.p2p.ui

sealed class IntegrationFlow {
    data class VacationRentalsBooking(val adId: String) : IntegrationFlow()
    data class TransactionRating(val dealId: String) : IntegrationFlow()
    data class BuyerOffer(val adId: String) : IntegrationFlow()
    object Unknown : IntegrationFlow()
}
