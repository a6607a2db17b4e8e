/*
 * Holds one shipping option decoded from JSON: an optional identifier and up to three optional
 * prices, each read by the aliased PriceSerializer.
 */
package fr.ixvator.repositories.shipping.entities

import fr.ixvator.core.Price
import serializers3.PriceSerializer as PriceInCentsSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class ShippingTypeResponse(
    @JsonNames("shipping_type", "shipping_type_id")
    val id: String? = null,
    @JsonNames("price", "shipping_price")
    @Serializable(with = PriceInCentsSerializer::class)
    val price: Price? = null,
    @SerialName("base_price")
    @Serializable(with = PriceInCentsSerializer::class)
    val basePrice: Price? = null,
    @SerialName("max_deal_price")
    @Serializable(with = PriceInCentsSerializer::class)
    val maxDealPrice: Price? = null
)
