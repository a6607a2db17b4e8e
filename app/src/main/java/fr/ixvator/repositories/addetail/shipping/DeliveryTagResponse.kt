/*
 * Describes the shipping payload's delivery tag: prices decoded through PriceSerializer, plus the
 * number of delivery options.
 */
package fr.ixvator.repositories.addetail.shipping

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * Only base_price is optional; a missing price or delivery_option_count fails decoding.
 */
@Serializable
internal data class DeliveryTagResponse(
    @SerialName("price")
    @Serializable(with = PriceSerializer::class)
    val price: Price,
    @SerialName("base_price")
    @Serializable(with = PriceSerializer::class)
    val basePrice: Price? = null,
    @SerialName("delivery_option_count")
    val deliveryModeCount: Int,
)
