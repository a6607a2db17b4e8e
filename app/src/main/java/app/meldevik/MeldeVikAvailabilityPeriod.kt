/*
 * Describes one span from startDate to endDate with its rate frequency, availability status and
 * price.
 */
package app.meldevik

import fr.ixvator.core.Price
import java.time.LocalDate

data class MeldeVikAvailabilityPeriod(
    val rateType: RateFrequency,
    val availabilityType: AvailabilityStatus,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val price: Price
)
