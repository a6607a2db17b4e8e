/*
 * Models the JSON body that lists competing ads and their average price, mapping snake_case keys
 * onto Kotlin properties through kotlinx.serialization, with prices read by DecimalPriceSerializer
 * and creation times by ZonedDateTimeSerializer.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities.marketcompetitor

import serializers7.ZonedDateTimeSerializer
import fr.ixvator.core.Price
import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.DecimalPriceSerializer

/**
 * Both properties have defaults, so a body without "competitor_ads" gives an empty list and one
 * without "average_price" gives null.
 */
@Serializable
data class BeldeVikAdsMarketCompetitorResponse(
    @SerialName(value = "competitor_ads")
    val marketCompetitors: List<MarketCompetitor> = emptyList(),
    @SerialName(value = "average_price")
    @Serializable(DecimalPriceSerializer::class)
    val averagePrice: Price? = null)
{
    /**
     * Only "id" has no default and must appear in every entry; the other five keys may be missing
     * and then read as null.
     */
    @Serializable
    data class MarketCompetitor(
        @SerialName(value = "id")
        val id: String,
        @SerialName(value = "title")
        val title: String? = null,
        @SerialName(value = "price")
        @Serializable(DecimalPriceSerializer::class)
        val price: Price? = null,
        @SerialName(value = "image_thumb")
        val imageThumb: String? = null,
        @SerialName(value = "created_at")
        @Serializable(ZonedDateTimeSerializer::class)
        val createdAt: ZonedDateTime? = null,
        @SerialName(value = "created_since_days")
        val createdSinceDays: Int? = null
    )
}
