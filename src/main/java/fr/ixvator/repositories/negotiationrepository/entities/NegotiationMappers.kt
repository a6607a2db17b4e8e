/*
 * Extension functions that turn nullable network response entities into negotiation domain and
 * use-case objects, failing fast when a required field is missing. The page mappers call the item
 * mappers to convert the nested entities.
 */
package fr.ixvator.repositories.negotiationrepository.entities

import fr.ixvator.domains.negotiation.entities.NegotiationBundleItem
import fr.ixvator.domains.negotiation.entities.NegotiationItem
import fr.ixvator.usecases.negotiation.entities.NegotiationOfferPage
import fr.ixvator.domains.negotiation.entities.NegotiationShowOfferPage

/**
 * requireNotNull throws IllegalArgumentException if item is null, while the price bounds and fee
 * information are passed through without any check.
 */
internal fun NegotiationOfferPageDataResponse.toNegotiationOfferPage() = NegotiationOfferPage(
    item = requireNotNull(item).toNegotiationItem(),
    buyerOfferMinPrice = buyerOfferMinPrice,
    buyerOfferMaxPrice = buyerOfferMaxPrice,
    buyerFeeInformation = buyerFeeInformation
)

internal fun NegotiationItemEntity.toNegotiationItem() = NegotiationItem(
    title = requireNotNull(title),
    picture = picture,
    price = requireNotNull(price),
    itemCount = itemCount
)

internal fun NegotiationBundleItemEntity.toNegotiationBundleItem() = NegotiationBundleItem(
    itemId = requireNotNull(itemId),
    title = requireNotNull(title),
    picture = picture
)

/**
 * Each element of items goes through toNegotiationBundleItem, so a single bundle item with no
 * itemId or title makes the whole page conversion throw.
 */
internal fun NegotiationShowOfferPageResponse.toNegotiationShowOfferPage() = NegotiationShowOfferPage(
    items = requireNotNull(items).map { it.toNegotiationBundleItem() },
    offeredPrice = requireNotNull(offeredPrice),
    offerId = requireNotNull(offerId),
    itemId = requireNotNull(itemId),
    itemType = requireNotNull(itemType),
    buyerId = requireNotNull(buyerId)
)
