/*
 * Groups a purchase's payment amounts, chosen delivery mode and purchased items into one value.
 */
package fr.ixvator.domains.purchase.models

import fr.ixvator.core.Price

data class PurchaseShippingInfo(
    val payment: Payment,
    val deliveryMode: DeliveryMode,
    val items: List<Item>,
) {
    data class Payment(
        val sellerPayoutAmount: Price,
        val delivery: Price?,
        val shippingLabel: Price?,
    )

    data class Item(
        val title: String,
        val thumbUrl: String?,
        val price: Price,
    )

    data class DeliveryMode(
        val shippingType: String,
        val displayName: String,
        val description: String,
    )
}
