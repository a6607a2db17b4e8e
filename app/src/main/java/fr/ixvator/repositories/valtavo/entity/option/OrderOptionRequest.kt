/*
 * Builds a JSON body with option_name, price and hash. Price and hash have the same types and
 * serializer as in OptionPriceResponse, so values read from one can be passed straight into this
 * request.
 */
package fr.ixvator.repositories.valtavo.entity.option

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.DecimalPriceSerializer

@Serializable
internal data class OrderOptionRequest(
    @SerialName("option_name") val optionName: String,
    @SerialName("price")
    @Serializable(with = DecimalPriceSerializer::class)
    val price: Price,
    @SerialName("hash") val hash: String
)
