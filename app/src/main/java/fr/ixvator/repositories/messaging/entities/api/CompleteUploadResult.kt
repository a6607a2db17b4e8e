/*
 * Serializable result of a completed upload, holding an attachment path and content type, with an
 * optional file name.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompleteUploadResult(
    @SerialName("attachmentPath") val attachmentPath: String,
    @SerialName("contentType") val contentType: String,
    @SerialName("fileName") val fileName: String?
)
