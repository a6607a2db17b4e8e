/*
 * Models the JSON shipping info response as seller payment amounts, a delivery mode and items,
 * mapping snake_case keys through SerialName.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * Decoding fails if payment, delivery_mode or items is absent, since none of the three has a
 * default.
 */
@Serializable
data class ShippingInfoResponse(val payment: Payment, @SerialName("delivery_mode") val deliveryMode: DeliveryMode, val items: List<Item>) {
    /**
     * delivery and shippingLabel decode through PriceSerializer and become null when absent; the
     * payout stays a required raw Long.
     */
    @Serializable
    data class Payment(
        @SerialName("seller_payout_amount") val sellerPayoutAmount: Long,
        @Serializable(with = PriceSerializer::class) val delivery: Price? = null,
        @SerialName("shipping_label") @Serializable(with = PriceSerializer::class) val shippingLabel: Price? = null
    )

    /**
     * All three strings are required, so a missing key fails decoding.
     */
    @Serializable
    data class DeliveryMode(@SerialName("shipping_type") val shippingType: String, @SerialName("display_name") val displayName: String, val description: String)

    /**
     * Only thumbUrl may be absent; price stays a raw Long, not a Price.
     */
    @Serializable
    data class Item(
        val title: String,
        @SerialName("thumb_url") val thumbUrl: String? = null,
        val price: Long
    )
}
