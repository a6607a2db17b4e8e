/*
 * Verifies that the month helper maps grid positions of a Monday-first week to day numbers and to
 * midnight dates of the shown month, and returns null for cells outside it. It also checks that
 * stepping past December and back rolls the year correctly. The default time zone and locale are
 * pinned around each test and then restored.
 */
package fr.ixvator.ui.views.calendar.utils

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MonthDisplayHelperTest {

    private lateinit var previousTimeZone: TimeZone
    private lateinit var previousLocale: Locale

    @Before
    fun setUp() {
        previousTimeZone = TimeZone.getDefault()
        previousLocale = Locale.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"))
        Locale.setDefault(Locale.FRANCE)
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(previousTimeZone)
        Locale.setDefault(previousLocale)
    }

    /**
     * Builds local midnight of a date; clear() first drops every field of the current time,
     * milliseconds included, so only the given fields remain.
     */
    private fun midnight(year: Int, month: Int, day: Int) = Calendar.getInstance().apply {
        clear()
        set(year, month, day, 0, 0, 0)
    }.time

    @Test
    fun `grid positions give the month's dates, and cells of the neighbouring months give none`() {
        // March 2024 starts on a Friday, the fifth cell of a week starting on Monday.
        val helper = MonthDisplayHelper(2024, Calendar.MARCH, Calendar.MONDAY)

        assertEquals(1, helper.getDayAtPosition(4))
        // Both sides are divided by 1000, so the dates are compared to the whole second and any
        // milliseconds on the helper's date are ignored.
        assertEquals(midnight(2024, Calendar.MARCH, 1).time / 1000, helper.getDateForDayInMonthOrNull(4)!!.time / 1000)
        assertEquals(midnight(2024, Calendar.MARCH, 31).time / 1000, helper.getDateForDayInMonthOrNull(34)!!.time / 1000)
        // Position 0 is a leading blank and position 35 is the first cell after 31 March, so
        // neither cell has a date.
        assertNull(helper.getDateForDayInMonthOrNull(0))
        assertNull(helper.getDateForDayInMonthOrNull(35))
    }

    @Test
    fun `moving past December and back keeps the dates on the month shown`() {
        val helper = MonthDisplayHelper(2024, Calendar.DECEMBER, Calendar.MONDAY)

        helper.nextMonth()
        // 1 January 2025 is a Wednesday, the third cell.
        assertEquals(midnight(2025, Calendar.JANUARY, 1).time / 1000, helper.getDateForDayInMonthOrNull(2)!!.time / 1000)

        // Two steps back from January 2025 cross the year boundary again and land on November
        // 2024.
        helper.previousMonth()
        helper.previousMonth()
        // 1 November 2024 is a Friday, the fifth cell.
        assertEquals(midnight(2024, Calendar.NOVEMBER, 1).time / 1000, helper.getDateForDayInMonthOrNull(4)!!.time / 1000)
    }
}
