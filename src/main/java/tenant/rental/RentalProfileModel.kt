/*
 * Bundles a rental profile with its last update time, an optional document and an optional
 * registration date.
 */
package tenant.rental

import java.time.ZonedDateTime

internal data class RentalProfileModel(
    val rentalProfile: RentalProfile2,
    val lastUpdateDate: ZonedDateTime,
    val document: Document?,
    val userRegistrationDate: ZonedDateTime?,
)
