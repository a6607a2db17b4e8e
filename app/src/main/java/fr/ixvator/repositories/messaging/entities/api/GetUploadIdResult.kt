/*
 * Holds the upload id and url from a JSON response; both keys are required.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetUploadIdResult(
    @SerialName("uploadId")
    val uploadId: String,
    @SerialName("url")
    val url: String,
)
