/*
 * Converts a repository offer-page response into the use-case page model.
 */
package fr.ixvator.usecases.negotiation.entities

import fr.ixvator.repositories.negotiationrepository.entities.NegotiationOfferPageDataResponse

/**
 * requireNotNull throws IllegalArgumentException if the item, its title or its price is null;
 * picture and minimum price may stay null.
 */
internal fun NegotiationOfferPageDataResponse.toNegotiationOfferPage(): NegotiationOfferPage =
    NegotiationOfferPage(
        item = Item(
            title = requireNotNull(item?.title),
            picture = item?.picture,
            price = requireNotNull(item?.price),
        ),
        buyerOfferMinPrice = buyerOfferMinPrice
    )
