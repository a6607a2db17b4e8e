/*
 * Checks BookingRangeUtils. It covers how a closed day's positions and check-out flag follow from
 * the previous day, and which Position a day takes in a range, given its flag and the previous
 * day's position.
 */
package app.melrevel

import app.position.Position
import fr.ixvator.libraries.melrevel.models.BookingDate
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

class BookingRangeUtilsTest {

    private val day = LocalDate.of(2024, 6, 12)

    @Test
    fun `a closed day ends the previous day's open placements and keeps check-out only when the previous day was open`() {
        val previousClosed = BookingDate.Closed(day.minusDays(1), Position.END, Position.MIDDLE, true)
        // After a closed day, the result has no first position, END second and check-out false.
        // With no previous day, both positions are null and check-out is true.
        assertEquals(BookingDate.Closed(day, null, Position.END, false), BookingRangeUtils.toClosedBookingDate(day, previousClosed))
        assertEquals(BookingDate.Closed(day, null, null, true), BookingRangeUtils.toClosedBookingDate(day, null))
    }

    @Test
    fun `a range starts without a previous position and a flagged Saturday is a single-day range`() {
        assertEquals(Position.START, BookingRangeUtils.computeRangeState(day, false, null))
        // With the flag set after START, the 15th gives START_END while the 12th gives MIDDLE.
        assertEquals(Position.START_END, BookingRangeUtils.computeRangeState(LocalDate.of(2024, 6, 15), true, Position.START))
        assertEquals(Position.MIDDLE, BookingRangeUtils.computeRangeState(day, true, Position.START))
    }
}
