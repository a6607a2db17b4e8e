/*
 * Describes one tracked ad decoded from JSON, nesting its details object and a notification count;
 * listId is the only key without a default.
 */
package fr.ixvator.repositories.synozo.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * adsDetails is decoded with TrackedAdDetailResponse's own serializer, and stays null when its key
 * is absent.
 */
@Serializable
internal data class TrackedAdsItemResponse(
    @SerialName(value = "deleted") val deleted: Boolean? = null,
    @SerialName(value = "list_id") val listId: String,
    @SerialName(value = "vertical") val vertical: String? = null,
    @SerialName(value = "ads_details") val adsDetails: TrackedAdDetailResponse? = null,
    @SerialName(value = "total_ad_notifications") val totalAdNotifications: Int? = null,
)
