/*
 * One availability period as sent in the PUT availability body: rate type, availability, stay
 * dates and price, each under its snake_case JSON key. The dates are kotlinx-datetime values,
 * unlike the java.time dates in the calendar query, and both dates and the price are encoded by
 * the named custom serializers.
 */
package fr.ixvator.repositories.gardalio.requests

import serializers7.LocalDateSerializer
import fr.ixvator.core.Price
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

@Serializable
data class MeldeVikAvailabilityPeriodRequest(
    @SerialName("rate_type") val rateType: RateType,
    @SerialName("type") val availabilityType: AvailabilityType,
    @Serializable(with = LocalDateSerializer::class)
    @SerialName("arrival") val arrival: LocalDate,
    @Serializable(with = LocalDateSerializer::class)
    @SerialName("departure") val departure: LocalDate,
    @Serializable(with = PriceSerializer::class)
    @SerialName("price") val price: Price,
) {
    /**
     * Serialized as nightly or weekly.
     */
    @Serializable
    enum class RateType {
        @SerialName("nightly")
        NIGHTLY,

        @SerialName("weekly")
        WEEKLY
    }

    @Serializable
    enum class AvailabilityType {
        @SerialName("available")
        AVAILABLE,

        @SerialName("unavailable")
        UNAVAILABLE,

        /**
         * Written as unavailable_rate_type, a value distinct from plain unavailable.
         */
        @SerialName("unavailable_rate_type")
        UNAVAILABLE_RATE_TYPE
    }
}
