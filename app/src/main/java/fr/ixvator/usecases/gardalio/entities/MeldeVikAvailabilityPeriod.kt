/*
 * Describes one date range and what applies to it: a nightly price, a weekly price, or no
 * availability at all.
 */
package fr.ixvator.usecases.gardalio.entities

import fr.ixvator.core.Price
import java.time.LocalDate

public data class MeldeVikAvailabilityPeriod(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val availabilityType: AvailabilityType
) {
    public sealed class AvailabilityType {
        public sealed class Available : AvailabilityType() {
            public data class Nightly(val nightPrice: Price) : Available() {}
            public data class Weekly(val weekPrice: Price) : Available() {}
        }
        /**
         * A single shared instance that carries no price marks a closed period.
         */
        public object Unavailable : AvailabilityType() {}
    }
}
