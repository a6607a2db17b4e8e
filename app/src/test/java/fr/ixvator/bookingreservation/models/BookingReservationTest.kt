/*
 * Checks that BookingReservation.nightsCount counts the days from check-in up to check-out across
 * a year end.
 */
package fr.ixvator.bookingreservation.models

import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Test

class BookingReservationTest {

    @Test
    fun `nights count is the days from check-in up to, not including, check-out`() {
        val reservation = BookingReservation(
            ad = BookingAd("1", "Title", "url", "Paris", "Author", 4, 2),
            user = BookingUser("2", "Ada", "Lovelace", "0600000000"),
            checkIn = GregorianCalendar(2024, Calendar.DECEMBER, 30),
            checkOut = GregorianCalendar(2025, Calendar.JANUARY, 2),
        )
        // The nights of 30 and 31 December and 1 January give 3, so the change of year does not
        // break the count.
        assertEquals(3, reservation.nightsCount)
    }
}
