/*
 * Holds the decoded result of a booking cancellation, carrying the booking's start and end dates,
 * the ad id and the host's acceptance rate and level both before and after, plus the host's
 * accepted and refused booking counts.
 */
package fr.ixvator.repositories.bookingmanagement.models

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.LocalDateTimeCompatSerializer
import serializers7.StringAsLongSerializer

/**
 * Every property is nullable and defaults to null, so a key missing from the payload decodes to
 * null. Each JSON key is mapped by its SerialName. The dates and the ad id are decoded through the
 * named custom serializers.
 */
@Serializable
data class BookingCancellationResponse(
    @SerialName("date_start")
    @Serializable(with = LocalDateTimeCompatSerializer::class)
    val startDate: LocalDateTime? = null,
    @SerialName("date_end")
    @Serializable(with = LocalDateTimeCompatSerializer::class)
    val endDate: LocalDateTime? = null,
    @SerialName("list_id")
    @Serializable(with = StringAsLongSerializer::class)
    val adId: String? = null,
    @SerialName("acceptance_percent")
    val acceptanceRatePercent: Int? = null,
    @SerialName("acceptance_level")
    val acceptanceRateLevel: AcceptanceRateLevel? = null,
    @SerialName("previous_acceptance_percent")
    val previousAcceptanceRatePercent: Int? = null,
    @SerialName("previous_acceptance_level")
    val previousAcceptanceRateLevel: AcceptanceRateLevel? = null,
    @SerialName("account_bookings_accepted_by_host")
    val totalHostAcceptedBookingsCount: Int? = null,
    @SerialName("account_bookings_refused_by_host")
    val totalHostRefusedBookingsCount: Int? = null,
)
