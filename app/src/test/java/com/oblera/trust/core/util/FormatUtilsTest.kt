/*
 * Checks FormatUtils output with the app context. Scores from 0 to 1 are shown out of ten with a
 * decimal comma. Review counts are pluralised, with a fixed text for none. Comments take a
 * fallback when empty, and dates are written as day/month/year or as the year.
 */
package com.oblera.trust.core.util

import java.util.Date
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FormatUtilsTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun `a score is shown out of ten in the trust locale, a full score without decimals`() {
        // 0.85 times ten gives 8,5, with a comma as the decimal mark.
        assertEquals("8,5", FormatUtils.formatScore(context, 0.85f))
        // 0.996 gives 9.96, which rounds to 10 and is shown without decimals; 0.99 gives 9.9,
        // which keeps its decimal.
        assertEquals("10", FormatUtils.formatScore(context, 0.996f))
        assertEquals("9,9", FormatUtils.formatScore(context, 0.99f))
        // A null score is shown as zero with one decimal.
        assertEquals("0,0", FormatUtils.formatScore(context, null))
    }

    @Test
    fun `reviews are counted only when there are some, and an empty comment takes the fallback`() {
        assertEquals("1 review", FormatUtils.formatNumberOfReviews(context, 1))
        assertEquals("3 reviews", FormatUtils.formatNumberOfReviews(context, 3))
        // Zero and null both give the no-reviews text instead of a count.
        assertEquals("No reviews", FormatUtils.formatNumberOfReviews(context, 0))
        assertEquals("No reviews", FormatUtils.formatNumberOfReviews(context, null))
        // An empty comment takes the fallback; a non-empty one is returned unchanged.
        assertEquals("none", FormatUtils.formatComment("", "none"))
        assertEquals("ok", FormatUtils.formatComment("ok", "none"))
    }

    @Test
    fun `a date is written in the trust locale, or as its year`() {
        val zone = TimeZone.getDefault()
        // The default zone is set to UTC so the fixed instant falls on the same day everywhere,
        // and the finally block restores the zone for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            val date = Date(1_709_251_200_000L) // 2024-03-01T00:00:00Z
            assertEquals("01/03/2024", FormatUtils.formatDate(context, date))
            // YEAR keeps only the four-digit year of the same instant.
            assertEquals("2024", FormatUtils.formatDate(context, date, FormatUtils.DateType.YEAR))
            assertNull(FormatUtils.formatDate(context, null))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
