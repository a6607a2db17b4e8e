/*
 * Decodes a booking's price breakdown from JSON into seven Price values, each read and written by
 * PriceSerializer under the snake_case key given in its SerialName.
 */
package fr.ixvator.repositories.gardalio.responses

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * No property has a default value, so decoding throws if any of the seven keys is missing. The
 * JSON key "fees" fills serviceFees.
 */
@Serializable
data class BookingPriceDetailsResponse(
    @SerialName(value = "base_price")
    @Serializable(with = PriceSerializer::class)
    val basePrice: Price,
    @SerialName(value = "fees")
    @Serializable(with = PriceSerializer::class)
    val serviceFees: Price,
    @SerialName(value = "tourist_tax")
    @Serializable(with = PriceSerializer::class)
    val touristTax: Price,
    @SerialName(value = "total")
    @Serializable(with = PriceSerializer::class)
    val total: Price,
    @SerialName(value = "base_deposit")
    @Serializable(with = PriceSerializer::class)
    val baseDeposit: Price,
    @SerialName(value = "total_deposit")
    @Serializable(with = PriceSerializer::class)
    val totalDeposit: Price,
    @SerialName(value = "remainder")
    @Serializable(with = PriceSerializer::class)
    val remainder: Price
)
