/*
 * Decodes a parcel's required, non-null sent_at JSON value into sentDate through
 * ZonedDateTimeSerializer.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.ZonedDateTimeSerializer
import java.time.ZonedDateTime

@Serializable
data class ParcelResponse(
    @SerialName("sent_at")
    @Serializable(with = ZonedDateTimeSerializer::class)
    val sentDate: ZonedDateTime
)
