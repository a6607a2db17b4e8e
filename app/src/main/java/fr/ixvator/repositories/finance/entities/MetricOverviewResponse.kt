/*
 * Models one month of the revenue overview, decoded with kotlinx.serialization. Revenue holds a
 * Price read through PriceSerializer, and sales holds a plain count; each also has an optional
 * delta.
 */
package fr.ixvator.repositories.finance.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import fr.ixvator.core.Price
import serializers3.PriceSerializer

@Serializable
data class MetricOverviewResponse(
    @SerialName("month")
    val month: Int,
    @SerialName("revenue")
    val revenue: RevenueResponse,
    @SerialName("sales")
    val sales: SalesResponse,
    @SerialName("year")
    val year: Int? = null
) {
    /**
     * When JSON leaves out delta, it decodes as null instead of failing, and the same holds for
     * the outer year field.
     */
    @Serializable
    data class RevenueResponse(
        @SerialName("amount")
        @Serializable(with = PriceSerializer::class)
        val amount: Price,
        @SerialName("delta")
        val delta: Double? = null,
    )

    @Serializable
    data class SalesResponse(@SerialName("amount") val amount: Int, @SerialName("delta") val delta: Double? = null)
}
