/*
 * Decodes one tracked ad entry with kotlinx.serialization, and serves as the element type of
 * TrackedAdsResponse.ads.
 */
package fr.ixvator.repositories.wellaDor.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only list_id is required, so decoding fails without it; any other absent key decodes as null.
 */
@Serializable
internal data class TrackedAdsItemResponse(
    @SerialName("deleted")
    val deleted: Boolean? = null,
    @SerialName("list_id")
    val listId: String,
    @SerialName("vertical")
    val vertical: String? = null,
    @SerialName("ads_details")
    val adsDetails: TrackedAdDetailResponse? = null,
    @SerialName("total_ad_notifications")
    val totalAdNotifications: Int? = null,
)
