/*
 * Holds the single required "url" field of a decoded JSON response.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetAttachmentUrlResult(
    @SerialName("url")
    val url: String,
)
