/*
 * Serializable request body pairing a content type string with an Int file size, under the keys
 * contentType and fileSize.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UploadIdRequest(
    @SerialName("contentType") val contentType: String,
    @SerialName("fileSize") val fileSize: Int
)
