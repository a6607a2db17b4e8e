/*
 * Checks DateUtils2. isWithinOneDay is true for a time long past and false for a time far ahead or
 * for null, and formatDate writes dd/MM/yyyy.
 */
package app.datetime

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.ZoneOffset
import java.time.ZonedDateTime

class DateUtils2Test {

    @Test
    fun `past times are within a day, far ones ahead and null are not`() {
        assertTrue(DateUtils2.isWithinOneDay(ZonedDateTime.of(2000, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC)))
        assertFalse(DateUtils2.isWithinOneDay(ZonedDateTime.of(3000, 1, 1, 0, 0, 0, 0, ZoneOffset.UTC)))
        assertFalse(DateUtils2.isWithinOneDay(null))
    }

    @Test
    fun `dates are written day, month, year`() {
        // 23:00 UTC on the 5th still formats as the 5th.
        assertEquals("05/03/2024", DateUtils2.formatDate(ZonedDateTime.of(2024, 3, 5, 23, 0, 0, 0, ZoneOffset.UTC)))
    }
}
