/*
 * Serializable conversation record that maps snake_case JSON keys to camelCase properties and
 * nests item, partner and real-time context results.
 */
package fr.ixvator.repositories.messaging.entities.api

import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.LenientZonedDateTimeSerializer

/**
 * The preview, read-only flag and pageHash have defaults, so JSON lacking those keys still
 * decodes, and pageHash, having no SerialName, uses its own property name.
 */
@Serializable
data class ConversationApiResult(
    @SerialName("conversation_id") val conversationId: String,
    @SerialName("item")val item: ItemApiResult,
    @Serializable(with = LenientZonedDateTimeSerializer::class)
    @SerialName("last_message_date") val lastMessageDate: ZonedDateTime,
    @SerialName("last_message_preview") val lastMessagePreview: String? = null,
    @SerialName("partners") val partners: List<InboxPartnerApiResult>,
    @SerialName("unseen_counter") val unseenCount: Int,
    @SerialName("real_time_context") val realtimeContext: RealTimeContextApiResult,
    @SerialName("read_only") val isReadOnly: Boolean = false,
    val pageHash: String? = null
)
