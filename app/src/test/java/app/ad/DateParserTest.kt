/*
 * Checks that parseDateToCalendar returns a Calendar holding the parsed date with Monday as first
 * day of the week, or null for unparsable text or an invalid pattern.
 */
package app.ad

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DateParserTest {
    @Test
    fun `a parsed date starts its weeks on Monday`() {
        val calendar = DateParser.parseDateToCalendar("2024-03-05 10:20:30", "yyyy-MM-dd HH:mm:ss")!!
        assertEquals(2024, calendar.get(Calendar.YEAR))
        assertEquals(Calendar.MARCH, calendar.get(Calendar.MONTH))
        assertEquals(5, calendar.get(Calendar.DAY_OF_MONTH))
        assertEquals(Calendar.MONDAY, calendar.firstDayOfWeek)
    }

    @Test
    fun `unparsable text or an invalid pattern gives null`() {
        assertNull(DateParser.parseDateToCalendar("not a date", "yyyy-MM-dd"))
        // q is not a SimpleDateFormat pattern letter, so the pattern itself is rejected, and null
        // comes back instead of an exception.
        assertNull(DateParser.parseDateToCalendar("2024-03-05", "not a pattern q"))
    }
}
