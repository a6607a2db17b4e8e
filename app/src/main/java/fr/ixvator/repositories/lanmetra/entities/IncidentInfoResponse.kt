/*
 * Deserializes the openable incident types together with the time until which they can be opened,
 * parsing that time with ZonedDateTimeSerializer.
 */
package fr.ixvator.repositories.lanmetra.entities

import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.ZonedDateTimeSerializer

/**
 * The JSON key openable fills openableIncidentList, and both keys must be present for decoding to
 * succeed.
 */
@Serializable
data class IncidentInfoResponse(
    @SerialName("openable_until")
    @Serializable(ZonedDateTimeSerializer ::class)
    val openableUntil: ZonedDateTime,
    @SerialName("openable")
    val openableIncidentList: List<IncidentResponse>
)
