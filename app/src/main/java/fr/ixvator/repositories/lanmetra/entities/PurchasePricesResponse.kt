/*
 * Price breakdown nested under "prices": the ad price and the fees, both read through
 * PriceSerializer.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * Both fields default to null, so an empty JSON object decodes with neither price set.
 */
@Serializable
data class PurchasePricesResponse(
    @Serializable(with = PriceSerializer::class)
    @SerialName("ad")
    val adPrice: Price? = null,

    @Serializable(with = PriceSerializer::class)
    @SerialName("fees")
    val fees: Price? = null,
)
