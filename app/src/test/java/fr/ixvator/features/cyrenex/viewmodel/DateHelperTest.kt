/*
 * Checks hasLegalAge on birth dates produced by toBirthDateFormat from epoch milliseconds, and on
 * text that is not a date.
 */
package fr.ixvator.features.cyrenex.viewmodel

import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DateHelperTest {

    /**
     * Going two extra days back keeps the date away from the birthday boundary, so 30 and 10 years
     * land clearly on either side of eighteen.
     */
    private fun yearsAgo(years: Long): String =
        LocalDate.now().minusYears(years).minusDays(2)
            .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            .toBirthDateFormat()

    @Test
    fun `legal age needs a formatted birth date at least eighteen years back`() {
        assertTrue(yearsAgo(30).hasLegalAge())
        assertFalse(yearsAgo(10).hasLegalAge())
        assertFalse("not a date".hasLegalAge())
    }
}
