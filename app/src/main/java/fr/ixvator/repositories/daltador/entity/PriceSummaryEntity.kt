/*
 * Maps a price summary of an ad price and its estimated fees, each a Price converted by
 * PriceSerializer.
 */
package fr.ixvator.repositories.daltador.entity

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * Absent keys stay null.
 */
@Serializable
data class PriceSummaryEntity(
    @SerialName(value = "ad_price")
    @Serializable(with = PriceSerializer::class)
    val adPrice: Price? = null,
    @SerialName(value = "estimated_fees")
    @Serializable(with = PriceSerializer::class)
    val estimatedFees: Price? = null
)
