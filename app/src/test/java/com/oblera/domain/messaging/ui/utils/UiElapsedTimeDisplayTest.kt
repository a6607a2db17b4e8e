/*
 * Tests how UiElapsedTimeDisplay labels a message date against a fixed current time. A date today
 * or yesterday is shown with its hour, and any other date by month and day. Before each test the
 * default locale and time zone are pinned to US and UTC, and restored afterwards, so formats and
 * day boundaries do not depend on the machine. The fake TimeProvider returns the chosen now.
 */
package com.oblera.domain.messaging.ui.utils

import com.oblera.domain.messaging.base.time.TimeProvider
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UiElapsedTimeDisplayTest {

    /**
     * Captured when the test instance is created, before the pinning, so restore can put the
     * machine's defaults back.
     */
    private val locale = Locale.getDefault()
    private val zone = TimeZone.getDefault()

    @Before
    fun fixLocaleAndZone() {
        Locale.setDefault(Locale.US)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    @After
    fun restore() {
        Locale.setDefault(locale)
        TimeZone.setDefault(zone)
    }

    /**
     * Builds a display whose clock always returns the given instant.
     */
    private fun display(now: String) = UiElapsedTimeDisplay(RuntimeEnvironment.getApplication(), object : TimeProvider {
        override fun getTime() = utc(now).time
    })

    /**
     * Parses an ISO-8601 instant such as 2024-03-10T09:05:00Z into a Date.
     */
    private fun utc(text: String) = Date(java.time.Instant.parse(text).toEpochMilli())

    @Test
    fun `a message reads as today, yesterday or its month and day, with its time`() {
        val display = display("2024-03-10T12:00:00Z")
        assertEquals("<b>Today, </b>09:05", display.elapsedTimeToHTMLString(utc("2024-03-10T09:05:00Z")))
        assertEquals("<b>Yesterday, </b>23:59", display.elapsedTimeToHTMLString(utc("2024-03-09T23:59:00Z")))
        // Nine days before now falls back to month/day, with a dash before the time.
        assertEquals("<b>3/1</b> - 08:00", display.elapsedTimeToHTMLString(utc("2024-03-01T08:00:00Z")))
        // The same day of another year is not today.
        assertEquals("<b>3/10</b> - 12:00", display.elapsedTimeToHTMLString(utc("2023-03-10T12:00:00Z")))
    }

    @Test
    fun `yesterday reaches back over the new year`() {
        // Now is 10:00 on the first of January, so the last evening of the previous year must
        // still read as yesterday.
        val display = display("2024-01-01T10:00:00Z")
        assertEquals("<b>Yesterday, </b>20:30", display.elapsedTimeToHTMLString(utc("2023-12-31T20:30:00Z")))
        // elapsedTimeToString gives an empty string for no date. Otherwise it gives the bare
        // month/day, even for yesterday.
        assertEquals("", display.elapsedTimeToString(null))
        assertEquals("12/31", display.elapsedTimeToString(utc("2023-12-31T20:30:00Z")))
    }
}
