/*
 * Checks formatRelativeDate against the platform's short date for the default locale. A timestamp
 * one day before now shows as that date, while one from earlier the same day shows as something
 * else.
 */
package app.format

import java.text.DateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateTextFormatterTest {
    /**
     * The time is fixed at noon so that 30 seconds back stays on the same day and 24 hours back
     * lands on the previous one.
     */
    private val now = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 10, 12, 0, 0) }.timeInMillis

    @Test
    fun otherDayGivesTheShortDate() {
        val yesterday = now - 24 * 3600 * 1000L
        val expected = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(yesterday)
        assertEquals(expected, DateTextFormatter.formatRelativeDate(now, yesterday))
    }

    @Test
    fun sameDayGivesARelativeSpanInsteadOfTheDate() {
        val earlier = now - 30_000L
        val date = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(earlier)
        assertNotEquals(date, DateTextFormatter.formatRelativeDate(now, earlier))
    }
}
