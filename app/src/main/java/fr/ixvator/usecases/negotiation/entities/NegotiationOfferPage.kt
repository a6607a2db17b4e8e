/*
 * Holds the item and the buyer offer minimum price, which may be null.
 */
package fr.ixvator.usecases.negotiation.entities

import fr.ixvator.core.Price

data class NegotiationOfferPage(
    val item: Item,
    val buyerOfferMinPrice: Price?,
)
