/*
 * Describes one delivery option from the shipping payload: its type string and prices, decoded
 * through PriceSerializer.
 */
package fr.ixvator.repositories.addetail.shipping

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * shipping_type and price must be present; when base_price is absent, it stays null.
 */
@Serializable
internal data class DeliveryModesResponse(
    @SerialName("shipping_type")
    val shippingType: String,
    @SerialName("price")
    @Serializable(with = PriceSerializer::class)
    val price: Price,
    @SerialName("base_price")
    @Serializable(with = PriceSerializer::class)
    val basePrice: Price? = null,
)
