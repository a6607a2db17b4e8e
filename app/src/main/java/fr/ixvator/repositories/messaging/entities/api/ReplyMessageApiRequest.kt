/*
 * Body for posting a reply; with no arguments it is an "ApiTextMessage" with empty text and no
 * attachments.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.Serializable

@Serializable
data class ReplyMessageApiRequest(
    val text: String? = "",
    val attachments: List<MessageAttachmentApiRequest>? = null,
    val type: String = "ApiTextMessage",
)
