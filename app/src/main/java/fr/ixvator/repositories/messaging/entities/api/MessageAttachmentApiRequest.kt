/*
 * Describes one message attachment by path and content type for requests.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.Serializable

@Serializable
data class MessageAttachmentApiRequest(
    val path: String,
    val contentType: String,
)
