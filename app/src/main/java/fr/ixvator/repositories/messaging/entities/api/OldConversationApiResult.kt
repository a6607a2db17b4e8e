/*
 * Holds one conversation entry decoded from the API's JSON by kotlinx.serialization.
 * lastMessageDate is parsed through LenientZonedDateTimeSerializer. Only the fields with defaults
 * may be absent, so a missing id, name, type, date or attachment count fails decoding.
 */
package fr.ixvator.repositories.messaging.entities.api

import java.time.ZonedDateTime
import serializers7.LenientZonedDateTimeSerializer

/**
 * The JSON keys unseenCounter and integrations are read into unreadMessages and
 * integrationContextApiResults.
 */
@kotlinx.serialization.Serializable
data class OldConversationApiResult(
        val conversationId: String,
        val itemId: String,
        val itemType: ItemType,
        @kotlinx.serialization.Serializable(with = LenientZonedDateTimeSerializer::class)
        val lastMessageDate: ZonedDateTime,
        val lastMessagePreview: String? = null,
        val lastMessageAttachmentsCount: Int,
        val pageHash: String? = null,
        val partnerId: String,
        val partnerName: String,
        val subject: String? = null,
        @kotlinx.serialization.SerialName("unseenCounter")
        val unreadMessages: Int? = null,
        @kotlinx.serialization.SerialName("integrations")
        val integrationContextApiResults: List<IntegrationContextApiResult>? = null,
        val realtimeContext: OldRealTimeContextApiResult? = null
)
