/*
 * Maps a use-case NegotiationOfferPage to the feature's NegotiationOfferPageData, copying the
 * item's title, picture and price and both buyer offer price bounds unchanged.
 */
package fr.ixvator.features.negotiation.entities

import fr.ixvator.usecases.negotiation.entities.NegotiationOfferPage

fun NegotiationOfferPage.toNegotiationOfferPageData() = NegotiationOfferPageData(
    item = Item(
        title = item.title,
        picture = item.picture,
        price = item.price,
    ),
    buyerOfferMinPrice = buyerOfferMinPrice,
    buyerOfferMaxPrice = buyerOfferMaxPrice,
)
