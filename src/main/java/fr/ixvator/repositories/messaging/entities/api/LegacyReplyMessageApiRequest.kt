/*
 * Builds the JSON body for a message reply.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no arguments, text is empty, type is ApiTextMessage, and the rest are null.
 * kotlinx.serialization leaves out values equal to their defaults unless encodeDefaults is on.
 */
@Serializable
data class LegacyReplyMessageApiRequest(
    @SerialName("text")
    val text: String? = "",
    @SerialName("attachments")
    val attachments: List<MessageAttachmentApiRequest>? = null,
    @SerialName("type")
    val type: String = "ApiTextMessage",
    @SerialName("typeAttributes")
    val typeAttributes: TypeAttributes? = null
)
