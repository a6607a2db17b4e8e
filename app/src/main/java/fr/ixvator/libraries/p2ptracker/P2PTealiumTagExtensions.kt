/*
 * Holds the keys for deal tracking and an extension that copies a P2PTrackingData onto a tag: ad,
 * price, category and initiator values go in as top-level entries, while the deal figures are
 * nested in one map under seller_agreement_settings.
 */
package fr.ixvator.libraries.p2ptracker

import fr.ixvator.tracking.domain.p2p.P2PDomainTrackingTag

internal const val P2P_DEAL_DELIVERY_KEY = "deal_delivery"
internal const val P2P_DEAL_EXCHANGE_TYPE_KEY = "deal_exchange_type"
internal const val P2P_DEAL_FEES_KEY = "deal_fee"
internal const val P2P_DEAL_INITIATOR_BUYER = "buyer"
internal const val P2P_DEAL_INITIATOR_KEY = "deal_initiator"
internal const val P2P_DEAL_INITIATOR_SELLER = "seller"
internal const val P2P_DEAL_PRICE_KEY = "deal_price"
internal const val P2P_DEAL_SHIPPING_COST_KEY = "deal_delivery_costs"
internal const val P2P_DEAL_TOTAL_PRICE_KEY = "deal_total_price"
internal const val P2P_SELLER_AGREEMENT_SETTINGS_KEY = "seller_agreement_settings"

fun P2PDomainTrackingTag.addTrackingData(trackingData: P2PTrackingData) {
    put("listid", trackingData.adId)
    put("prix", trackingData.productPrice)
    put("cat_id", trackingData.category)
    put("subcat_id", trackingData.subcategory)
    put(P2P_DEAL_INITIATOR_KEY, trackingData.dealInitiator)
    // Price fields are turned into text with toString, so a null price is stored as the string
    // "null" rather than left out; the string fields shippingType and address go in as they are,
    // nulls included.
    put(
        P2P_SELLER_AGREEMENT_SETTINGS_KEY, mapOf(
            P2P_DEAL_PRICE_KEY to trackingData.dealPrice.toString(),
            P2P_DEAL_EXCHANGE_TYPE_KEY to trackingData.shippingType,
            P2P_DEAL_DELIVERY_KEY to trackingData.address,
            P2P_DEAL_SHIPPING_COST_KEY to trackingData.shippingCost.toString(),
            P2P_DEAL_FEES_KEY to trackingData.fees.toString(),
            P2P_DEAL_TOTAL_PRICE_KEY to trackingData.totalPrice.toString(),
        )
    )
}
