/*
 * Checks the ZonedDateTime formatter, which turns a time into the default zone before choosing
 * Today, Yesterday or a day/month date, followed by the hour. The default zone is set to
 * Europe/Paris before each test and restored afterwards.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.listing.date

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class ApplicationDateFormatterTest {

    private lateinit var defaultZone: TimeZone

    @Before
    fun setUp() {
        // Saved so that tearDown can restore it for later tests running in the same JVM.
        defaultZone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"))
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(defaultZone)
    }

    private val formatter = ApplicationDateFormatter(
        todayLabel = "Today",
        yesterdayLabel = "Yesterday",
        today = LocalDate.of(2024, 3, 1),
    )

    @Test
    fun `today and yesterday get their labels, older days their date, all in the local zone`() {
        val paris = ZoneId.of("Europe/Paris")
        assertEquals("Today, 07:55", formatter.format(ZonedDateTime.of(2024, 3, 1, 7, 55, 0, 0, paris)))
        assertEquals("Yesterday, 18:05", formatter.format(ZonedDateTime.of(2024, 2, 29, 18, 5, 0, 0, paris)))
        assertEquals("28/02, 14:23", formatter.format(ZonedDateTime.of(2024, 2, 28, 14, 23, 0, 0, paris)))
        // 23:30 UTC on 29 February is 00:30 on 1 March in Paris, which is UTC+1 in winter, so it
        // reads as Today.
        assertEquals(
            "Today, 00:30",
            formatter.format(ZonedDateTime.of(2024, 2, 29, 23, 30, 0, 0, ZoneId.of("UTC"))),
        )
    }
}
