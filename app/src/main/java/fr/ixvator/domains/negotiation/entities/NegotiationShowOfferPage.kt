/*
 * Groups one offer's bundle items and price with its offer, item and buyer ids.
 */
package fr.ixvator.domains.negotiation.entities

import fr.ixvator.core.Price

data class NegotiationShowOfferPage(
    val items: List<NegotiationBundleItem>,
    val offeredPrice: Price,
    val offerId: String,
    val itemId: String,
    val itemType: String,
    val buyerId: String
)
