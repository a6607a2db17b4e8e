/*
 * Decodes JSON with kotlinx.serialization: total_ads and current_page must be present, while a
 * missing or null ads key leaves ads null rather than an empty list.
 */
package fr.ixvator.repositories.synozo.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TrackedAdsResponse(
    @SerialName("total_ads")
    val totalAds: Int,
    @SerialName("current_page")
    val currentPage: Int,
    @SerialName("ads")
    val ads: List<TrackedAdsItemResponse>? = null
)
