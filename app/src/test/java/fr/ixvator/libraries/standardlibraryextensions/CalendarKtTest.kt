/*
 * Checks the Calendar extensions for day ranges, month counts and week positions, on UTC calendars
 * whose unset fields are cleared.
 */
package fr.ixvator.libraries.standardlibraryextensions

import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

class CalendarKtTest {

    private fun date(year: Int, month: Int, day: Int, hour: Int = 0): Calendar =
        Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            clear()
            set(year, month, day, hour, 0, 0)
        }

    /**
     * Renders each calendar as day/hour, so a range can be compared with a list of strings.
     */
    private fun List<Calendar>.days() = map { "${it.dayOfMonth}/${it.hourOfDay}h" }

    @Test
    fun `day ranges keep the start time of day, end on the other date and stop before it with until`() {
        val monday = date(2024, Calendar.MARCH, 4, hour = 10)
        val wednesday = date(2024, Calendar.MARCH, 6, hour = 9)

        // The inclusive range steps one day at a time and keeps the start's 10h, while its last
        // element takes the end's own 9h; until stops on the day before the end.
        assertEquals(listOf("4/10h", "5/10h", "6/9h"), (monday..wednesday).days())
        assertEquals(listOf("4/10h", "5/9h"), monday.until(wednesday).days())
        // A start after the end yields an empty list, and the last check shows that building the
        // ranges left the start calendar at 10h.
        assertEquals(emptyList<String>(), (wednesday..monday).days())
        assertEquals(10, monday.hourOfDay)
    }

    @Test
    fun `months between dates count calendar months and weeks end on sunday`() {
        // Only month fields count. The last day of a month to the first of the next gives 1,
        // November to January two years on gives 2×12 + (0 − 10) = 14, and an earlier end gives 0.
        assertEquals(1, date(2024, Calendar.JANUARY, 31) numberOfMonthsUntil date(2024, Calendar.FEBRUARY, 1))
        assertEquals(14, date(2023, Calendar.NOVEMBER, 1) numberOfMonthsUntil date(2025, Calendar.JANUARY, 1))
        assertEquals(0, date(2024, Calendar.MAY, 1) numberOfMonthsUntil date(2024, Calendar.APRIL, 1))

        val sunday = date(2024, Calendar.MARCH, 10)
        // Monday is 1 and Sunday is 7, unlike Calendar.DAY_OF_WEEK, where Sunday is 1.
        assertEquals(listOf(1, 7), listOf(date(2024, Calendar.MARCH, 4).indexOfDayInWeek, sunday.indexOfDayInWeek))
        assertEquals(true, sunday.isLastDayOfWeek)
        assertEquals(29, date(2024, Calendar.FEBRUARY, 10).lastDayOfMonth.dayOfMonth)
    }
}
