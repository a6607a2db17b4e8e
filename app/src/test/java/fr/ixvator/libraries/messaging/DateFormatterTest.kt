/*
 * Checks DateFormatter against a fixed clock set to 01:00 on 10 March 2024 in Paris. Recent
 * messages get relative labels in minutes or hours, and earlier calendar days get named labels.
 * Older messages show the date, with the year only when it differs. Expected relative texts come
 * from the app's own string resources, so only the choice of string and its number are tested.
 */
package fr.ixvator.libraries.messaging

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Clock
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class DateFormatterTest {

    private val zone = ZoneId.of("Europe/Paris")
    /**
     * One hour past midnight, so going back two hours already falls on the previous calendar day.
     */
    private val now = ZonedDateTime.of(2024, 3, 10, 1, 0, 0, 0, zone)
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Fixing the clock makes every "now" inside the formatter equal to this instant.
     */
    private val formatter = DateFormatter(context, Clock.fixed(now.toInstant(), zone))

    @Test
    fun `a message from late yesterday is yesterday even under a day ago`() {
        assertEquals(
            context.getString(R.string.messaging_date_format_yesterday),
            formatter.formatMessageDate(now.minusHours(2)),
        )
    }

    @Test
    fun `older messages show the day and another year shows the year`() {
        // Gives the expected texts below their English month abbreviations.
        Locale.setDefault(Locale.US)
        assertEquals("01 Mar", formatter.formatMessageDate(ZonedDateTime.of(2024, 3, 1, 9, 0, 0, 0, zone)))
        assertEquals("05 Jan 2023", formatter.formatMessageDate(ZonedDateTime.of(2023, 1, 5, 9, 0, 0, 0, zone)))
    }

    @Test
    fun `a message time over an hour old shows the clock time`() {
        // 23:15 the day before is 1 hour 45 minutes before now, past the one-hour limit, so the
        // clock time is shown.
        assertEquals("23h15", formatter.formatMessageTime(ZonedDateTime.of(2024, 3, 9, 23, 15, 0, 0, zone)))
    }

    @Test
    fun `a message of today shows the hours or at least one minute ago, or today without time, and two days ago is named`() {
        // Exactly 60 minutes already counts as one hour.
        assertEquals(context.getString(R.string.messaging_date_format_x_hours_ago, 1L), formatter.formatMessageDate(now.minusMinutes(60)))
        assertEquals(context.getString(R.string.messaging_date_format_x_minutes_ago, 30L), formatter.formatMessageDate(now.minusMinutes(30)))
        // Ten seconds still reads as one minute, never zero.
        assertEquals(context.getString(R.string.messaging_date_format_x_minutes_ago, 1L), formatter.formatMessageDate(now.minusSeconds(10)))
        // Without the time, a message 30 minutes old is simply today.
        assertEquals(context.getString(R.string.messaging_date_format_today), formatter.formatMessageDate(now.minusMinutes(30), includeTime = false))
        assertEquals(context.getString(R.string.messaging_date_format_two_days_ago), formatter.formatMessageDate(now.minusDays(2)))
        assertEquals(context.getString(R.string.messaging_date_format_x_minutes_ago, 5L), formatter.formatMessageTime(now.minusMinutes(5)))
    }
}
