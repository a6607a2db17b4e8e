/*
 * Checks that serializeCalendar writes a Calendar as its epoch milliseconds in decimal text, and
 * that deserializeCalendar returns the same instant.
 */
package fr.ixvator.features.searchcalendar.serializer

import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

class SerializeCalendarTest {

    @Test
    fun `a check-in date is passed as its instant and read back as the same instant`() {
        val checkIn = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            // clear zeroes every field, including seconds and milliseconds, so the set date gives
            // one exact instant.
            clear()
            set(2024, Calendar.JULY, 14, 15, 0)
        }

        val serialized = serializeCalendar(checkIn)

        assertEquals(checkIn.timeInMillis.toString(), serialized)
        assertEquals(checkIn.timeInMillis, deserializeCalendar(serialized).timeInMillis)
    }
}
