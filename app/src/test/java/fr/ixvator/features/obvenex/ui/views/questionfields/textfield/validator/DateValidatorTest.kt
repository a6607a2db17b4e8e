/*
 * Checks isValidMonthYearDateInput on a month followed by two or four year digits. Month 13 fails
 * whatever the year, and so do a seventh digit and a typed slash.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.textfield.validator

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DateValidatorTest {

    @Test
    fun `the year is checked only once complete and non digits or overlong input fail`() {
        assertTrue(isValidMonthYearDateInput("0520"))
        assertTrue(isValidMonthYearDateInput("052024"))
        assertFalse(isValidMonthYearDateInput("132024"))
        assertFalse(isValidMonthYearDateInput("1320"))
        assertFalse(isValidMonthYearDateInput("0520245"))
        assertFalse(isValidMonthYearDateInput("05/2024"))
    }
}
