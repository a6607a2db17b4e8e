/*
 * Holds the seller metrics returned for a from/to range: a sales count plus payout and fee
 * amounts, with both amounts read from JSON into Price through PriceSerializer.
 */
package fr.ixvator.repositories.finance.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import fr.ixvator.core.Price
import serializers3.PriceSerializer

@Serializable
data class SellerMetricsResponse(
    @SerialName("sales_count")
    val salesCount: Int,
    @SerialName("payouted_amount")
    @Serializable(with = PriceSerializer::class)
    val payoutAmount: Price,
    @SerialName("fees_amount")
    @Serializable(with = PriceSerializer::class)
    val feesAmount: Price
)
