/*
 * Checks the calendar-subpackage extensions on GregorianCalendar in the default zone: inclusive
 * and exclusive day ranges, month counting, the Monday-based week index, same-day comparisons and
 * month end.
 */
package fr.ixvator.libraries.standardlibraryextensions.calendar

import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CalendarKtTest {

    /**
     * Builds a calendar at the given hour and minute 0; month is the zero-based Calendar constant.
     */
    private fun day(year: Int, month: Int, day: Int, hour: Int = 0) = GregorianCalendar(year, month, day, hour, 0)

    @Test
    fun rangeToIncludesBothEndsAndKeepsTheLastTime() {
        val days = day(2024, Calendar.JANUARY, 1, 10)..day(2024, Calendar.JANUARY, 3, 8)
        assertEquals(listOf(1, 2, 3), days.map { it.dayOfMonth })
        // Every day but the last keeps the start hour 10, and the last takes the end's hour 8.
        assertEquals(listOf(10, 10, 8), days.map { it.hourOfDay })
        // A start after the end gives an empty range.
        assertTrue(day(2024, Calendar.JANUARY, 5).rangeTo(day(2024, Calendar.JANUARY, 4)).isEmpty())
    }

    @Test
    fun untilExcludesTheEndDay() {
        // until stops before the end day: from the 1st to the 4th gives days 1 to 3.
        val days = day(2024, Calendar.JANUARY, 1).until(day(2024, Calendar.JANUARY, 4))
        assertEquals(listOf(1, 2, 3), days.map { it.dayOfMonth })
    }

    @Test
    fun numberOfMonthsUntilCountsMonthFieldsOnly() {
        assertEquals(1, day(2024, Calendar.JANUARY, 31).numberOfMonthsUntil(day(2024, Calendar.FEBRUARY, 1)))
        // (2025 − 2023) × 12 + (JANUARY − NOVEMBER) = 24 − 10 = 14 ignores the day fields, and an
        // end before the start gives 0.
        assertEquals(14, day(2023, Calendar.NOVEMBER, 2).numberOfMonthsUntil(day(2025, Calendar.JANUARY, 2)))
        assertEquals(0, day(2024, Calendar.MARCH, 1).numberOfMonthsUntil(day(2024, Calendar.JANUARY, 1)))
    }

    @Test
    fun weekDayIndexStartsOnMonday() {
        assertEquals(1, day(2024, Calendar.MARCH, 4).indexOfDayInWeek) // a Monday
        assertEquals(7, day(2024, Calendar.MARCH, 10).indexOfDayInWeek) // a Sunday
        // Sunday closes the week, so the Saturday before it is not the last day.
        assertTrue(day(2024, Calendar.MARCH, 10).isLastDayOfWeek())
        assertFalse(day(2024, Calendar.MARCH, 9).isLastDayOfWeek())
    }

    @Test
    fun sameDayIgnoresTimeAndNull() {
        // The hours are ignored and a null other day gives false. isSameDayOrBeforeAs is true for
        // an earlier day and false for a later one.
        assertTrue(day(2024, Calendar.MAY, 2, 1).isSameDayAs(day(2024, Calendar.MAY, 2, 23)))
        assertFalse(day(2024, Calendar.MAY, 2).isSameDayAs(null))
        assertTrue(day(2024, Calendar.MAY, 1).isSameDayOrBeforeAs(day(2024, Calendar.MAY, 2)))
        assertFalse(day(2024, Calendar.MAY, 3).isSameDayOrBeforeAs(day(2024, Calendar.MAY, 2)))
        // February in a leap year ends on the 29th.
        assertEquals(29, day(2024, Calendar.FEBRUARY, 10).lastDayOfMonth.dayOfMonth)
    }
}
