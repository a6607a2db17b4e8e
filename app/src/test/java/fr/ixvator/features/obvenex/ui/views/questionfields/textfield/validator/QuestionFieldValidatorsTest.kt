/*
 * Checks the month-year and license plate validators on partial input, as a field sees it while
 * the user types. It also covers the full-plate regex and the slot splitter.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.textfield.validator

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class QuestionFieldValidatorsTest {

    @Test
    fun `month-year input is judged by its prefix until the year is complete`() {
        // Empty input and a lone 1 pass because a valid month can still follow them.
        assertTrue(isValidMonthYearDateInput(""))
        assertTrue(isValidMonthYearDateInput("1"))
        // A lone 2 fails, since no valid month can start with it.
        assertFalse(isValidMonthYearDateInput("2"))
        assertTrue(isValidMonthYearDateInput("12"))
        // 13 and 00 are rejected as soon as both month digits are present.
        assertFalse(isValidMonthYearDateInput("13"))
        assertFalse(isValidMonthYearDateInput("00"))
        // Both two and four year digits pass.
        assertTrue(isValidMonthYearDateInput("0520"))
        assertTrue(isValidMonthYearDateInput("052024"))
        // A letter inside the year fails, and so does a seventh digit.
        assertFalse(isValidMonthYearDateInput("05a024"))
        assertFalse(isValidMonthYearDateInput("0520241"))
    }

    @Test
    fun `license plate regex accepts both formats with or without separators`() {
        assertTrue(isValidLicensePlate("AB-123-CD"))
        assertTrue(isValidLicensePlate("AB123CD"))
        assertTrue(isValidLicensePlate("1234 AB 56"))
        // A single leading letter does not fit either layout.
        assertFalse(isValidLicensePlate("A-123-CD"))
        assertEquals("AB123CD", sanitizeLicensePlate("ab-123-cd"))
    }

    @Test
    fun `license plate input follows the format given by its first character`() {
        assertTrue(isValidLicensePlateInput(""))
        assertTrue(isValidLicensePlateInput("AB"))
        assertTrue(isValidLicensePlateInput("AB-12"))
        assertTrue(isValidLicensePlateInput("AB-123-CD"))
        // Once a letter starts the plate, a digit in the second position fails, and so does a
        // third letter at the end.
        assertFalse(isValidLicensePlateInput("A1"))
        assertFalse(isValidLicensePlateInput("AB-123-CDE"))
        // A leading digit switches to the digit-first layout, where a letter among the first three
        // characters fails.
        assertTrue(isValidLicensePlateInput("123-ABC-45"))
        assertFalse(isValidLicensePlateInput("12A"))
        // A leading separator is rejected outright.
        assertFalse(isValidLicensePlateInput("-AB"))
        assertEquals(listOf("AB", "123", "CD"), splitStringByCharactersOrDigits("ab-123-cd"))
        // The ninth character spills into a fourth slot here too.
        assertEquals(listOf("123", "ABC", "45", "6"), splitStringByCharactersOrDigits("123ABC456"))
    }
}
