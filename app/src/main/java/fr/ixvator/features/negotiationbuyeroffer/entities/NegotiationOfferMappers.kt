/*
 * Maps a use-case negotiation offer page into this feature's parcelable page data.
 */
package fr.ixvator.features.negotiationbuyeroffer.entities

import fr.ixvator.usecases.negotiation.entities.NegotiationOfferPage

/**
 * Copies each field unchanged, so a null picture or minimum offer price stays null.
 */
fun NegotiationOfferPage.toNegotiationOfferPageData() = NegotiationOfferPageData(
    item = Item(
        title = item.title,
        picture = item.picture,
        price = item.price
    ),
    buyerOfferMinPrice = buyerOfferMinPrice
)
