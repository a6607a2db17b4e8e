/*
 * Checks that CompactDates turns a yyyyMMdd number such as 20240315 into a Calendar and back
 * unchanged, and returns null for a number that is not such a date.
 */
package app.date

import app.date.CompactDates.toCompactInt
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.Assert.assertNull

class CompactDatesTest {
    @Test
    fun `a yyyyMMdd number reads back as the same number`() {
        val calendar = CompactDates.fromCompactDate(20240315)!!
        assertEquals(2024, calendar.get(Calendar.YEAR))
        // Calendar months count from zero, so the month is compared through the constant.
        assertEquals(Calendar.MARCH, calendar.get(Calendar.MONTH))
        assertEquals(20240315, calendar.toCompactInt())
    }

    @Test
    fun `a number that is no yyyyMMdd date gives no calendar`() {
        assertNull(CompactDates.fromCompactDate(-7))
    }
}
