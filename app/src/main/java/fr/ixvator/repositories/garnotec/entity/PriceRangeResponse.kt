/*
 * Price with lower_price and upper_price, each read through DecimalPriceSerializer into a Price;
 * every field is nullable and defaults to null, so a missing key leaves it null.
 */
package fr.ixvator.repositories.garnotec.entity

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.DecimalPriceSerializer

@Serializable
data class PriceRangeResponse(
    @SerialName("price")
    @Serializable(with = DecimalPriceSerializer::class)
    val price: Price? = null,
    @SerialName("lower_price")
    @Serializable(with = DecimalPriceSerializer::class)
    val lowerPrice: Price? = null,
    @SerialName("upper_price")
    @Serializable(with = DecimalPriceSerializer::class)
    val upperPrice: Price? = null
)
