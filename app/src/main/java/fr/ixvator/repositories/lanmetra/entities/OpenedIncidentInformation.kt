/*
 * Decodes the details of an opened incident from snake_case JSON keys. Only
 * disputeOpenableAfterTime is typed to accept null.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import serializers7.ZonedDateTimeSerializer
import java.time.ZonedDateTime

/**
 * A JSON null for dispute_openable_after_time gives null; any other value is parsed by
 * ZonedDateTimeSerializer.
 */
@Serializable
data class OpenedIncidentInformation(
    @SerialName("label")
    val label: String,
    @SerialName("buyer_name")
    val buyerName: String,
    @SerialName("buyer_message")
    val buyerMessage: String,
    @SerialName("description_required")
    val descriptionRequired: Boolean,
    @SerialName("dispute_opening_message_key")
    val disputeOpeningMessageKey: String,
    @SerialName("dispute_openable_after_time")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val disputeOpenableAfterTime: ZonedDateTime?
)
