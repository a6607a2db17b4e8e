/*
 * Decodes one page of tracked ads. total_ads and current_page must be present, while a missing ads
 * key gives null rather than an empty list.
 */
package fr.ixvator.repositories.wellaDor.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TrackedAdsResponse(
    @SerialName("total_ads")
    val totalAds: Int,
    @SerialName("current_page")
    val currentPage: Int,
    @SerialName("ads")
    val ads: List<TrackedAdsItemResponse>? = null,
)
