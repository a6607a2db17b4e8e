/*
 * Checks that formatFeedbackDate shows the LocalDate's own day under a default time zone behind
 * UTC and under one ahead of it. Locale and time zone are JVM-wide defaults, so restoreDefaults
 * puts back the captured values after each test.
 */
package fr.ixvator.features.feedbacklist.viewmodel

import java.time.LocalDate
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class FeedbackListDateMapperTest {

    private val defaultLocale = Locale.getDefault()
    private val defaultTimeZone = TimeZone.getDefault()

    @After
    fun restoreDefaults() {
        Locale.setDefault(defaultLocale)
        TimeZone.setDefault(defaultTimeZone)
    }

    @Test
    fun `a feedback shows its own day in the user's time zone, on either side of UTC`() {
        // Fixing the locale fixes the day, month and year format the expected string is written
        // in.
        Locale.setDefault(Locale.UK)
        val date = LocalDate.of(2024, 3, 5)

        listOf("America/Los_Angeles", "Pacific/Auckland").forEach { zone ->
            TimeZone.setDefault(TimeZone.getTimeZone(zone))
            // zone is passed as the assertion message, so a failure names the zone that broke.
            assertEquals(zone, "5 Mar 2024", date.formatFeedbackDate())
        }
    }
}
