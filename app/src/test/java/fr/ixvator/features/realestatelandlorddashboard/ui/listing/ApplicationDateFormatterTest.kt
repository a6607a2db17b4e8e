/*
 * Checks that ApplicationDateFormatter labels a LocalDateTime against a fixed today of 1 March
 * 2024. The same day reads Today, 29 February reads Yesterday across the leap-year month end, and
 * older days read as day/month. Each label is followed by the hour.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.listing

import java.time.LocalDate
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class ApplicationDateFormatterTest {

    private val formatter = ApplicationDateFormatter(
        todayLabel = "Today",
        yesterdayLabel = "Yesterday",
        today = LocalDate.of(2024, 3, 1),
    )

    @Test
    fun `today and yesterday get their labels, older days their day and month, each with the hour`() {
        assertEquals("Today, 07:55", formatter.format(LocalDateTime.of(2024, 3, 1, 7, 55)))
        assertEquals("Yesterday, 18:05", formatter.format(LocalDateTime.of(2024, 2, 29, 18, 5)))
        assertEquals("28/02, 14:23", formatter.format(LocalDateTime.of(2024, 2, 28, 14, 23)))
    }
}
