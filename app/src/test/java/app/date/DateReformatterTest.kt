/*
 * Checks DateReformatter.reformat, which parses text with one pattern and time zone and writes it
 * with another. A valid date is converted, unparsable text gives an empty string, and an invalid
 * pattern throws.
 */
package app.date

import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

class DateReformatterTest {

    @Test
    fun `a date is moved from one time zone and pattern to another`() {
        val result = DateReformatter.reformat(
            "yyyy-MM-dd HH:mm",
            "dd/MM/yyyy HH:mm",
            "2024-01-15 23:30",
            TimeZone.getTimeZone("UTC"),
            TimeZone.getTimeZone("Europe/Paris"),
        )
        // 23:30 UTC in January is 00:30 the next day in Paris, which is one hour ahead.
        assertEquals("16/01/2024 00:30", result)
    }

    @Test
    fun `text that does not parse gives an empty string`() {
        assertEquals("", DateReformatter.reformat("yyyy-MM-dd", "dd/MM", "tomorrow", null, null))
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a malformed pattern is not swallowed`() {
        DateReformatter.reformat("yyyy-qq", "dd/MM", "2024-01-15", null, null)
    }
}
