/*
 * Decodes a delivery summary from JSON. The price and delivery_option_count keys are required, and
 * a missing base_price becomes null.
 */
package fr.ixvator.repositories.addetail.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import fr.ixvator.core.Price
import serializers3.PriceSerializer

/**
 * delivery_option_count is read into deliveryModeCount.
 */
@Serializable
data class DeliveryTagResponse(
    @Serializable(with = PriceSerializer::class)
    @SerialName("price") val price: Price,
    @Serializable(with = PriceSerializer::class)
    @SerialName("base_price") val basePrice: Price? = null,
    @SerialName("delivery_option_count") val deliveryModeCount: Int,
)
