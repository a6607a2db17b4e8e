/*
 * Describes the JSON body of a calendar response and how kotlinx.serialization maps it: a calendar
 * id, its provider, a list of periods and a confirmation instant. Every property is nullable and
 * defaults to null, so a key absent from the JSON decodes as null instead of failing. Dates,
 * instants and prices go through custom serializers, and the enums match lowercase wire strings
 * through @SerialName.
 */
package fr.ixvator.repositories.gardalio.responses

import kotlinx.datetime.Instant
import fr.ixvator.core.Price
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer
import serializers7.InstantSerializer
import serializers7.LocalDateSerializer

@Serializable
data class MeldeVikApiResponse(
    @SerialName("id")
    val calendarId: String? = null,
    @SerialName("provider")
    val externalCalendarProvider: String? = null,
    @SerialName("periods")
    val periods: List<Period>? = null,
    @Serializable(with = InstantSerializer::class)
    @SerialName("confirmed_at")
    val confirmedAt: Instant? = null
) {
    /**
     * One date range with its status, rate and price; the property priceWithoutFees is filled from
     * the JSON key "price".
     */
    @Serializable
    data class Period(
        @Serializable(with = LocalDateSerializer::class)
        @SerialName("arrival")
        val arrival: LocalDate? = null,
        @Serializable(with = LocalDateSerializer::class)
        @SerialName("departure")
        val departure: LocalDate? = null,
        @SerialName("type")
        val periodType: PeriodType? = null,
        @SerialName("rate_type")
        val rateType: RateType? = null,
        @Serializable(with = PriceSerializer::class)
        @SerialName("price")
        val priceWithoutFees: Price? = null,
        @SerialName("external_id")
        val externalId: String? = null,
        @SerialName("has_conflict")
        val hasConflict: Boolean? = null
    )

    /**
     * Only "nightly" and "weekly" are mapped, so another string fails decoding under default Json
     * settings.
     */
    @Serializable
    enum class RateType {
        @SerialName("nightly")
        NIGHTLY,

        @SerialName("weekly")
        WEEKLY
    }

    /**
     * Status of a period, read from its "type" key.
     */
    @Serializable
    enum class PeriodType {
        @SerialName("unavailable")
        UNAVAILABLE,

        @SerialName("available")
        AVAILABLE,

        @SerialName("imported")
        IMPORTED,

        @SerialName("booking_waiting_action")
        BOOKING_WAITING_ACTION,

        @SerialName("booking_approved")
        BOOKING_APPROVED
    }
}
