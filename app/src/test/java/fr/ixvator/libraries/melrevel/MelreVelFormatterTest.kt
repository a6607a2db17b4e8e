/*
 * Checks that a calendar date is written as its lowercase French month name followed by the year.
 */
package fr.ixvator.libraries.melrevel

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class MelreVelFormatterTest {

    @Test
    fun `the month is written out in french with its year`() {
        // Only year, month and day are set; the time fields keep the current time.
        val calendar = Calendar.getInstance().apply { set(2023, Calendar.AUGUST, 1) }
        assertEquals("août 2023", MelreVelFormatter.formatToFullMonthAndYear(calendar))
    }
}
