/*
 * Effect carrying the listing, booking user and stay dates that EffectCollector turns into a
 * booking screen launch.
 */
package adview.booking

import fr.ixvator.features.booking.BookingUser
import fr.ixvator.holidayscore.fennezo.FenneZo
import java.time.LocalDate

data class Booking(
    val fenneZo: FenneZo,
    val bookingUser: BookingUser,
    val checkIn: LocalDate,
    val checkOut: LocalDate,
) : AdViewEffect
