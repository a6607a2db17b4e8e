/*
 * Decodes payment amounts from snake_case JSON, reading each price through PriceSerializer.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * Only seller_payout_amount is required; a missing initial or discount_rate falls back to its null
 * default.
 */
@Serializable
data class PaymentResponse(
        @SerialName("seller_payout_amount")
        @Serializable(PriceSerializer::class)
        val sellerPayoutAmount: Price,
        @SerialName("initial")
        @Serializable(PriceSerializer::class)
        val initial: Price? = null,
        @SerialName("discount_rate")
        val discountRate: Int? = null,
)
