/*
 * Converts a PurchaseShippingInfo from the purchase domain into the parts of the loaded
 * shipping-label UI state: payment figures, delivery details, product summary and the starting
 * value for the consents.
 */
package com.fenlelia.features.p2pgetshippinglabel.model

import fr.ixvator.domains.purchase.models.PurchaseShippingInfo

/**
 * Only the first item's price becomes the item total, and an empty items list throws
 * NoSuchElementException, as it does in toProduct.
 */
internal fun PurchaseShippingInfo.toPayment(): GetShippingLabelUiState.Loaded.Payment {
    return GetShippingLabelUiState.Loaded.Payment(
        totalItem = items.first().price,
        delivery = payment.delivery,
        shippingLabel = payment.shippingLabel,
        sellerPayout = payment.sellerPayoutAmount,
    )
}

/**
 * Matching is exact and case-sensitive, so "DHL" or any other string gives a null shippingType
 * while the title and description are still copied.
 */
internal fun PurchaseShippingInfo.toDelivery(): GetShippingLabelUiState.Loaded.Delivery {
    return GetShippingLabelUiState.Loaded.Delivery(
        shippingType = when (deliveryMode.shippingType) {
            "hermes" -> GetShippingLabelUiState.Loaded.ShippingType.HERMES
            "dhl" -> GetShippingLabelUiState.Loaded.ShippingType.DHL
            else -> null
        },
        title = deliveryMode.displayName,
        description = deliveryMode.description,
    )
}

internal fun PurchaseShippingInfo.toProduct(): GetShippingLabelUiState.Loaded.Product {
    return GetShippingLabelUiState.Loaded.Product(
        title = items.first().title,
        imageUrl = items.first().thumbUrl,
    )
}

// Consents start unaccepted only for DHL; every other shipping type starts accepted.
internal fun PurchaseShippingInfo.toConsentsAcceptedDefaultValue(): Boolean {
    return deliveryMode.shippingType != "dhl"
}
