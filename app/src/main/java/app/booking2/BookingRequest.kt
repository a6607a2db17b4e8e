/*
 * Holds an ad with optional check-in and check-out dates.
 */
package app.booking2

import fr.ixvator.core.ad.Ad
import java.time.LocalDate

data class BookingRequest(
    val ad: Ad,
    val checkIn: LocalDate?,
    val checkOut: LocalDate?,
)
