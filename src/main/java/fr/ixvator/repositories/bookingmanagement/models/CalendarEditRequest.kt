/*
 * Request pairing start and end LocalDates, each encoded by LocalDateSerializer, with a type
 * string.
 */
package fr.ixvator.repositories.bookingmanagement.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.LocalDateSerializer
import java.time.LocalDate

/**
 * The property newType travels under the JSON key "type".
 */
@Serializable
data class CalendarEditRequest(
    @SerialName("startDate")
    @Serializable(with = LocalDateSerializer::class)
    val startDate: LocalDate,
    @SerialName("endDate")
    @Serializable(with = LocalDateSerializer::class)
    val endDate: LocalDate,
    @SerialName("type")
    val newType: String
)
