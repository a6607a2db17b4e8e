/*
 * Checks that TimeFormatter.short gives hours and minutes for the French locale. The default time
 * zone is forced to UTC before each test and put back after it.
 */
package fr.ixvator.common.android.text.format

import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class TimeFormatterTest {

    /**
     * Read when the test instance is built, before useUtc runs, so restoreZone puts back the zone
     * that was in force before the test.
     */
    private val defaultZone = TimeZone.getDefault()

    @Before
    fun useUtc() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))

    @After
    fun restoreZone() = TimeZone.setDefault(defaultZone)

    @Test
    fun theShortStyleGivesHoursAndMinutes() {
        // 2021-03-04 14:05:09 UTC
        val timestamp = 1614866709000L

        assertEquals("14:05", TimeFormatter.short(timestamp, Locale.FRANCE))
    }
}
