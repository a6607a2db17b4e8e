/*
 * Data types for a competitor listing, read from JSON by kotlinx.serialization: a required current
 * entry plus an optional list of other competitors, each holding an id, two optional timestamps
 * and a nested info block with price and category.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities.competitor

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.DecimalPriceSerializer
import serializers7.ZonedDateTimeSerializer
import java.time.ZonedDateTime

@Serializable
data class BeldeVikAdsCompetitorResponse(
    @SerialName("current")
    val current: Competitor,
    @SerialName("competitors")
    val competitors: List<Competitor> = emptyList(),
) {

    /**
     * Only "Id" and "Info" must be present; both timestamps fall back to null and use the
     * ZonedDateTimeSerializer shown in the imports.
     */
    @Serializable
    data class Competitor(
        @SerialName("Id")
        val id: String,
        @SerialName("CreatedAt")
        @Serializable(with = ZonedDateTimeSerializer::class)
        val createdAt: ZonedDateTime? = null,
        @SerialName("LastTopListTime")
        @Serializable(with = ZonedDateTimeSerializer::class)
        val lastTopListTime: ZonedDateTime? = null,
        @SerialName("Info")
        val info: CompetitorInfo,
    ) {
        /**
         * "CategoryID" is the only field here without a default, so an info object missing it
         * fails to decode while every other key may be absent.
         */
        @Serializable
        data class CompetitorInfo(
            @SerialName("Title")
            val title: String? = null,
            @SerialName("Price")
            @Serializable(with = DecimalPriceSerializer::class)
            val price: Price? = null,
            @SerialName("ImageSmall")
            val imageSmall: String? = null,
            @SerialName("URL")
            val url: String? = null,
            @SerialName("CategoryID")
            val categoryId: String,
        )
    }
}
