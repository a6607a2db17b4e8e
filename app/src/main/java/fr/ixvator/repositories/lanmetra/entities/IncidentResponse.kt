/*
 * Describes one incident type: its slug as id, a label, and flags telling whether a description or
 * photo upload is required.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only displayPhotoTip may be missing from the JSON, in which case it decodes to null.
 */
@Serializable
data class IncidentResponse(
    @SerialName("slug")
    val id: String,
    @SerialName("label")
    val label: String,
    @SerialName("description_required")
    val descriptionRequired: Boolean,
    @SerialName("display_photo_tip")
    val displayPhotoTip: Boolean? = null,
    @SerialName("photo_upload_required")
    val photoUploadRequired: Boolean
)
