/*
 * Deprecated model of an availability period between two dates, which is either unavailable or
 * available at a weekly or nightly price.
 */
package fr.ixvator.usecases.gardalio.entities

import fr.ixvator.core.Price

import java.time.LocalDate

@Deprecated("Moving to a new version")
data class OldMeldeVikAvailabilityPeriod(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val availabilityType: AvailabilityType
) {
    /**
     * Because the hierarchy is sealed, a when over Weekly, Nightly and Unavailable covers every
     * case without an else branch.
     */
    sealed class AvailabilityType {
        sealed class Available : AvailabilityType() {
            data class Weekly(val weekPrice: Price) : Available()
            data class Nightly(val nightPrice: Price) : Available()
        }

        object Unavailable : AvailabilityType()
    }
}
