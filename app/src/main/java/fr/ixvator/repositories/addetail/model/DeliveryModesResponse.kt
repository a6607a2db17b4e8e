/*
 * Decodes one delivery mode from JSON. The shipping_type and price keys must be present or
 * decoding fails, while the other keys default to null.
 */
package fr.ixvator.repositories.addetail.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import fr.ixvator.core.Price
import serializers3.PriceSerializer

@Serializable
data class DeliveryModesResponse(
    @SerialName("shipping_type") val shippingType: String,
    @Serializable(with = PriceSerializer::class)
    @SerialName("price") val price: Price,
    @Serializable(with = PriceSerializer::class)
    @SerialName("base_price") val basePrice: Price? = null,
    @SerialName("expected_delivery_days") val expectedDeliveryDays: ExpectedDeliveryDays? = null,
    @SerialName("type") val deliveryType: String? = null,
) {
    /**
     * Each bound is optional, so {"min": 2} decodes with max set to null.
     */
    @Serializable
    data class ExpectedDeliveryDays(
        @SerialName("min") val min: Int? = null,
        @SerialName("max") val max: Int? = null,
    )
}
