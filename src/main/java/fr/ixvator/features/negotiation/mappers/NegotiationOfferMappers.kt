/*
 * Converts negotiation data from the use-case and domain layers into feature-layer models for the
 * UI. Fields are copied one to one, and the bundle item's itemId is renamed to id.
 */
package fr.ixvator.features.negotiation.mappers

import fr.ixvator.domains.negotiation.entities.NegotiationBundleItem
import fr.ixvator.usecases.negotiation.entities.NegotiationOfferPage
import fr.ixvator.features.negotiation.entities.Item
import fr.ixvator.features.negotiation.entities.NegotiationBundleItemUiModel
import fr.ixvator.features.negotiation.entities.NegotiationOfferPageData

/**
 * The nested item is rebuilt as the feature's own Item type rather than passed through. The price
 * bounds and fee information are copied unchanged.
 */
fun NegotiationOfferPage.toNegotiationOfferPageData(): NegotiationOfferPageData {
    return NegotiationOfferPageData(
        item = Item(
            title = item.title,
            picture = item.picture,
            price = item.price,
            itemCount = item.itemCount
        ),
        buyerOfferMinPrice = buyerOfferMinPrice,
        buyerOfferMaxPrice = buyerOfferMaxPrice,
        buyerFeeInformation = buyerFeeInformation
    )
}

/**
 * Only the title, id and thumbnail URL reach the UI model.
 */
fun NegotiationBundleItem.toNegotiationBundleItemUiModel(): NegotiationBundleItemUiModel {
    return NegotiationBundleItemUiModel(
        title = title,
        id = itemId,
        thumbUrl = thumbUrl
    )
}
