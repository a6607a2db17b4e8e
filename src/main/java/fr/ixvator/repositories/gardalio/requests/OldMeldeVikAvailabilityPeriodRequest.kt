package fr.ixvator.repositories.gardalio.requests

import dates.LocalDateSerializer
import fr.ixvator.core.Price
import java.time.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * <b>Request body</b>
 * - <b>start_at</b>                      Start of period
 * - <b>end_at</b>                        End of period
 * - <b>type</b> String by enum
 *                                    <ul><li>available,</li><li>unavailable</li></ul>
 * - <b>rate_type</b> String by enum
 *                                    <ul><li>nightly,</li><li>weekly</li></ul>
 * - <b>price</b>                         Price without fees
 */
@Serializable
data class OldMeldeVikAvailabilityPeriodRequest(
    @SerialName("start_at") @Serializable(LocalDateSerializer::class) val startDate: LocalDate,
    @SerialName("end_at") @Serializable(LocalDateSerializer::class) val endDate: LocalDate,
    @SerialName("type") val type: MeldeVikAvailabilityPeriodTypeRequest,
    @SerialName("rate_type") val rateType: MeldeVikAvailabilityPeriodRateTypeRequest,
    @SerialName("price") @Serializable(with = PriceSerializer::class) val priceWithoutFees: Price
) {

    /**
     *     <ul>
     *         <li>
     *             AVAILABLE : Period available
     *         </li>
     *         <li>
     *             UNAVAILABLE : Period unavailable
     *         </li>
     *     </ul>
     */
    @Serializable
    enum class MeldeVikAvailabilityPeriodTypeRequest {
        /**
         * The lowercase serial names are the wire values for "type"; renaming the constant keeps
         * the JSON unchanged, but changing the name breaks the request the server receives.
         */
        @SerialName("available")
        AVAILABLE,

        @SerialName("unavailable")
        UNAVAILABLE
    }

    /**
     *     <ul>
     *         <li>NIGHTLY : price per night</li>
     *         <li>WEEKLY : price per week</li>
     *     </ul>
     */
    @Serializable
    enum class MeldeVikAvailabilityPeriodRateTypeRequest {
        /**
         * The serial name is sent as "rate_type" and decides whether the price is read per night
         * or per week.
         */
        @SerialName("nightly")
        NIGHTLY,

        /**
         * A weekly rate sends the same price field, so the amount must hold a full week's price
         * without fees.
         */
        @SerialName("weekly")
        WEEKLY
    }
}
