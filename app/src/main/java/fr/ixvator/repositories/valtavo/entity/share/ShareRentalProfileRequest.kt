/*
 * Serializes four fields under snake_case names: two strings, a Long list id and a boolean
 * shared-document flag.
 */
package fr.ixvator.repositories.valtavo.entity.share

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default value, so callers must supply all four.
 */
@Serializable
internal data class ShareRentalProfileRequest(
    @SerialName("landlord_user_id") val landlordUserId: String,
    @SerialName("list_id") val listId: Long,
    @SerialName("has_shared_document") val hasSharedDocument: Boolean,
    @SerialName("user_journey") val userJourney: String
)
