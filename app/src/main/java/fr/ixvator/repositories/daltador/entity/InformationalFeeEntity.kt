/*
 * Maps a fee payload of minimum, maximum and fee amounts, each a Price converted by
 * PriceSerializer, from snake_case JSON keys.
 */
package fr.ixvator.repositories.daltador.entity

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * A key missing from the JSON leaves its field null.
 */
@Serializable
data class InformationalFeeEntity(
    @SerialName(value = "min_amount")
    @Serializable(with = PriceSerializer::class)
    val minAmount: Price? = null,
    @SerialName(value = "max_amount")
    @Serializable(with = PriceSerializer::class)
    val maxAmount: Price? = null,
    @SerialName(value = "fees")
    @Serializable(with = PriceSerializer::class)
    val fees: Price? = null
)
