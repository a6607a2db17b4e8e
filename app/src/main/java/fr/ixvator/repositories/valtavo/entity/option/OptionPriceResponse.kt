/*
 * Binds a JSON object holding a price and a hash string; the price field is converted to and from
 * Price by DecimalPriceSerializer.
 */
package fr.ixvator.repositories.valtavo.entity.option

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.DecimalPriceSerializer

@Serializable
internal data class OptionPriceResponse(
    @SerialName("price")
    @Serializable(with = DecimalPriceSerializer::class)
    val price: Price,
    @SerialName("hash") val hash: String
)
