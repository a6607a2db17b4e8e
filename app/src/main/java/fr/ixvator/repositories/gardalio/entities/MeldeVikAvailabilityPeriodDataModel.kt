package fr.ixvator.repositories.gardalio.entities

import fr.ixvator.core.Price
import java.time.LocalDate

/**
 * Represent an availability period of a host calendar
 * from the [startDate] until the [endDate] included.
 * The [availabilityType] describes if the host makes available his listing
 * during the period of time or not and in that case how it's priced.
 *
 * @property startDate The first date of the period included.
 * @property endDate The last date of the period included.
 * @property availabilityType The availability type of the period of the host calendar if the host make its
 * listing available for booking or not.
 */
data class MeldeVikAvailabilityPeriodDataModel(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val availabilityType: AvailabilityType,
) {

    /**
     * Represent the availability of the listing.
     * The listing can be available or unavailable.
     */
    sealed class AvailabilityType {

        /**
         * Represent an availability period during which the listing is available.
         */
        sealed class Available : AvailabilityType() {

            /**
             * Represent a [Available] availability priced by the night.
             *
             * @property nightPrice The price of one night for the nightly period.
             */
            data class Nightly(val nightPrice: Price) : Available()

            /**
             * Represent a [Available] availability priced by the week.
             *
             * @property weekPrice The price of one week for the weekly period.
             */
            data class Weekly(val weekPrice: Price) : Available()
        }

        /**
         * Represent the [AvailabilityType] when the listing can't be booked on the period.
         */
        object Unavailable : AvailabilityType()
    }
}
