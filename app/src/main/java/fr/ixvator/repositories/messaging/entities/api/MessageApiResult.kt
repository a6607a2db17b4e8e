/*
 * Holds one message as decoded from the server's JSON, mapping the outgoing, partnerRead and read
 * keys onto the Boolean properties.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import fr.ixvator.libraries.network.serializers.ZonedDateTimeSerializer
import java.time.ZonedDateTime

/**
 * Only date and id are required, and date is parsed by ZonedDateTimeSerializer; any other absent
 * key falls back to null.
 */
@Serializable
data class MessageApiResult(
    @Serializable(with = ZonedDateTimeSerializer::class)
    val date: ZonedDateTime,
    val id: String,
    @SerialName("outgoing")
    val isDirectionOut: Boolean? = null,
    @SerialName("partnerRead")
    val isPartnerRead: Boolean? = null,
    @SerialName("read")
    val isRead: Boolean? = null,
    val text: String? = null,
    val type: MessageTypeApiResult? = null,
    val attachments: List<AttachmentApiResult>? = null,
    val typeAttributes: Attributes? = null
)
