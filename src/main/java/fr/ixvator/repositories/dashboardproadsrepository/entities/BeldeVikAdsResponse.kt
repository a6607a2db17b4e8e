/*
 * Maps a capitalized-key JSON ads response via kotlinx.serialization; decoding fails when Facets
 * is missing, while the other fields become null when absent.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BeldeVikAdsResponse(
    @SerialName("Ads")
    val ads: List<BeldeVikAd>? = null,
    @SerialName("Before")
    val before: Int? = null,
    @SerialName("After")
    val after: Int? = null,
    @SerialName("Facets")
    val facets: Facets,
    @SerialName("Options")
    val options: QuaveZaOption? = null,
) {
    /**
     * A missing ContinuousTopAds key in Options decodes as null.
     */
    @Serializable
    data class QuaveZaOption(
        @SerialName("ContinuousTopAds")
        val continuousTopAds: Int? = null,
    )
}
