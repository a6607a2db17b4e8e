/*
 * Checks isValidInput on phone numbers: surrounding spaces are trimmed, the prefix must be 06 or
 * 07, and exactly ten digits are needed, so nine digits fail.
 */
package fr.ixvator.features.dalbevia.usecase.models

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PersonalInformationFormTest {

    @Test
    fun `only trimmed ten-digit mobile numbers starting with 06 or 07 are valid`() {
        assertTrue(PersonalInformationForm.isValidInput(" 0712345678 "))
        assertFalse(PersonalInformationForm.isValidInput("0112345678"))
        assertFalse(PersonalInformationForm.isValidInput("061234567"))
    }
}
