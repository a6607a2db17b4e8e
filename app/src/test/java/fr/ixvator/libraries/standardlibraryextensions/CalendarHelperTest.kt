/*
 * Checks CalendarHelper's day comparison, weekday letters and LocalDate round trip, on calendars
 * built in UTC with a French locale so the results don't depend on the machine's zone.
 */
package fr.ixvator.libraries.standardlibraryextensions

import java.time.LocalDate
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

class CalendarHelperTest {

    /**
     * clear() resets every field, including seconds and milliseconds, so calendars differ only by
     * the given fields; month is the zero-based Calendar constant.
     */
    private fun calendar(year: Int, month: Int, day: Int, hour: Int) =
        GregorianCalendar(TimeZone.getTimeZone("UTC"), Locale.FRANCE).apply {
            clear()
            set(year, month, day, hour, 0)
        }

    @Test
    fun `days compare by year then day of year whatever the hour`() {
        assertEquals(0, CalendarHelper.compareDays(calendar(2024, Calendar.MARCH, 5, 1), calendar(2024, Calendar.MARCH, 5, 23)))
        // Year is compared before day of year, so the last day of a year comes before the first
        // day of the next even though its day of year is larger.
        assertEquals(-1, CalendarHelper.compareDays(calendar(2023, Calendar.DECEMBER, 31, 0), calendar(2024, Calendar.JANUARY, 1, 0)))
        assertEquals(1, CalendarHelper.compareDays(calendar(2024, Calendar.MARCH, 6, 0), calendar(2024, Calendar.MARCH, 5, 23)))
    }

    @Test
    fun `week days are counted from monday and sunday closes the week`() {
        // Index 0 is Monday (L) and 6 is Sunday (D), with Saturday at 5 giving S.
        assertEquals("L", CalendarHelper.singleLetterNameOf(0, Locale.FRENCH))
        assertEquals("S", CalendarHelper.singleLetterNameOf(5, Locale.FRENCH))
        assertEquals("D", CalendarHelper.singleLetterNameOf(6, Locale.FRENCH))
    }

    @Test
    fun `a local date goes to a calendar and back unchanged`() {
        val date = LocalDate.of(2024, 2, 29)

        assertEquals(date, CalendarHelper.toLocalDate(CalendarHelper.fromLocalDate(date)))
        // A calendar at 23h still maps to its own date, so converting to LocalDate drops the time
        // of day.
        assertEquals(LocalDate.of(2024, 3, 5), CalendarHelper.toLocalDate(calendar(2024, Calendar.MARCH, 5, 23)))
    }
}
