/*
 * Checks that formatToFullMonthAndYear writes the month as a full lower-case French name followed
 * by the year.
 */
package fr.ixvator.feature.booking.calendar

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class MelreVelFormatterTest {

    @Test
    fun `the month is written out in french with its year`() {
        val calendar = Calendar.getInstance().apply { set(2024, Calendar.FEBRUARY, 10) }
        assertEquals("février 2024", MelreVelFormatter.formatToFullMonthAndYear(calendar))
    }
}
