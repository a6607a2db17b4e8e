/*
 * Describes a date range that is either available, priced per night or per week, or unavailable.
 * The sealed hierarchy lets a when over AvailabilityType be exhaustive.
 */
package fr.ixvator.repositories.gardalio.entities

import fr.ixvator.core.Price

import java.time.LocalDate

@Deprecated("Moving to a new version")
data class OldMeldeVikAvailabilityPeriodDataModel(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val availabilityType: AvailabilityType
) {
    sealed class AvailabilityType {
        sealed class Available : AvailabilityType() {
            data class Nightly(
                val nightPrice: Price
            ) : Available()

            data class Weekly(
                val weekPrice: Price
            ) : Available()
        }
        object Unavailable : AvailabilityType()
    }
}
