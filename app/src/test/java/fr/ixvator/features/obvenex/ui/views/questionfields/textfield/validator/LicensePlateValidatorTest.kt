/*
 * Checks how license plate input is split into letter and digit slots and how a full plate is
 * matched against two layouts, one starting with letters and one with digits. Sanitizing
 * uppercases the letters and drops the separators.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.textfield.validator

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LicensePlateValidatorTest {

    @Test
    fun `the input is split into fixed slots after separators are dropped and letters uppercased`() {
        // Dashes are dropped and lowercase letters come back uppercased.
        assertEquals(listOf("AB", "123", "CD"), splitStringByCharactersOrDigits("ab-123-cd"))
        assertEquals(listOf("123", "ABC", "45"), splitStringByCharactersOrDigits("123abc45"))
        // An eighth character spills into a fourth slot instead of being dropped.
        assertEquals(listOf("AB", "123", "CD", "E"), splitStringByCharactersOrDigits("AB123CDE"))
    }

    @Test
    fun `a full plate matches either format and is sanitized without separators`() {
        assertTrue(isValidLicensePlate("AB-123-CD"))
        assertTrue(isValidLicensePlate("1234 AB 56"))
        assertFalse(isValidLicensePlate("ABC-123-CD"))
        assertEquals("AB123CD", sanitizeLicensePlate("ab-123-cd"))
    }
}
