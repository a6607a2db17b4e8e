/*
 * Checks getFormattedDate on ZonedDateTime. Dates before yesterday are written as day, month name
 * and year in the default locale. Today and yesterday are given by the day words from the common
 * resources, in lower case. Locale and time zone are process-wide, so they are saved when the test
 * instance is built and restored after each case.
 */
package fr.ixvator.libraries.dralatra.utils

import fr.ixvator.common.android.R
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ZoneDateTimeUtilsTest {

    /**
     * Captured when the test instance is built, before any case changes the defaults.
     */
    private val locale = Locale.getDefault()
    private val timeZone = TimeZone.getDefault()

    @After
    fun restore() {
        Locale.setDefault(locale)
        TimeZone.setDefault(timeZone)
    }

    @Test
    fun `a date before yesterday is spelled out with its month name in the device language`() {
        Locale.setDefault(Locale.FRANCE)
        val date = ZonedDateTime.of(2020, 1, 5, 10, 30, 0, 0, ZoneId.of("Europe/Paris"))

        assertEquals("05 janvier 2020", date.getFormattedDate(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun `a date sent in another zone is spelled out on the device's calendar day`() {
        Locale.setDefault(Locale.FRANCE)
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"))
        // 23:30 UTC on the 5th is 00:30 on the 6th in Paris, which is UTC+1 in January. The date
        // is therefore moved into the device zone before its day is taken.
        val date = ZonedDateTime.of(2020, 1, 5, 23, 30, 0, 0, ZoneOffset.UTC)

        assertEquals("06 janvier 2020", date.getFormattedDate(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun `a date of today or yesterday is named by its day word in lower case`() {
        val context = RuntimeEnvironment.getApplication()
        // Today and yesterday are derived from the current time, so the expected strings are the
        // same day words whatever day the test runs.
        val now = ZonedDateTime.now()

        // lowercase(Locale.ROOT) builds the expected form without depending on the default locale.
        assertEquals(context.getString(R.string.commonandroid_today_first_letter_capitalize).lowercase(Locale.ROOT), now.getFormattedDate(context))
        assertEquals(
            context.getString(R.string.commonandroid_yesterday_first_letter_capitalize).lowercase(Locale.ROOT),
            now.minusDays(1).getFormattedDate(context),
        )
    }
}
