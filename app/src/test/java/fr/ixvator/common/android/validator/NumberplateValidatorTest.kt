/*
 * Checks NumberplateValidator.isValid on plates separated by dashes. It accepts
 * letters-digits-letters, and digits-letters followed by a short digit group or a group like 2A.
 * It refuses empty and undashed input, four middle digits, five leading digits and a 2C ending.
 */
package fr.ixvator.common.android.validator

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NumberplateValidatorTest {

    private val validator = NumberplateValidator()

    @Test
    fun acceptsTheNewAndTheOldFormats() {
        assertTrue(validator.isValid("AB-123-CD"))
        assertTrue(validator.isValid("1234-ABC-75"))
        assertTrue(validator.isValid("12-AB-2A"))
        assertTrue(validator.isValid("123-XY-974"))
    }

    @Test
    fun rejectsPlatesOutsideBothFormats() {
        assertFalse(validator.isValid(""))
        assertFalse(validator.isValid("AB123CD"))
        assertFalse(validator.isValid("AB-1234-CD"))
        assertFalse(validator.isValid("12345-AB-75"))
        assertFalse(validator.isValid("1234-ABC-2C"))
    }
}
