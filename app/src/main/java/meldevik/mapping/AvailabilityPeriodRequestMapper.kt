/*
 * Converts a domain availability period into the gardalio request object. Each enum value maps to
 * the request value with the same name, start and end dates become kotlinx-datetime dates for
 * arrival and departure, and price is passed through unchanged.
 */
package meldevik.mapping

import app.meldevik.AvailabilityStatus
import app.meldevik.MeldeVikAvailabilityPeriod
import app.meldevik.RateFrequency
import fr.ixvator.repositories.gardalio.requests.MeldeVikAvailabilityPeriodRequest
import kotlinx.datetime.toKotlinLocalDate

fun MeldeVikAvailabilityPeriod.toAvailabilityPeriodRequest(): MeldeVikAvailabilityPeriodRequest {
    return MeldeVikAvailabilityPeriodRequest(
        rateType = when (this.rateType) {
            // These when expressions cover every case with no else branch, so adding an enum value
            // breaks compilation until it is mapped here.
            RateFrequency.NIGHTLY -> MeldeVikAvailabilityPeriodRequest.RateType.NIGHTLY
            RateFrequency.WEEKLY -> MeldeVikAvailabilityPeriodRequest.RateType.WEEKLY
        },
        availabilityType = when (this.availabilityType) {
            AvailabilityStatus.AVAILABLE -> MeldeVikAvailabilityPeriodRequest.AvailabilityType.AVAILABLE
            AvailabilityStatus.UNAVAILABLE -> MeldeVikAvailabilityPeriodRequest.AvailabilityType.UNAVAILABLE
            AvailabilityStatus.UNAVAILABLE_RATE_TYPE -> MeldeVikAvailabilityPeriodRequest.AvailabilityType.UNAVAILABLE_RATE_TYPE
        },
        arrival = this.startDate.toKotlinLocalDate(),
        departure = this.endDate.toKotlinLocalDate(),
        price = this.price
    )
}
