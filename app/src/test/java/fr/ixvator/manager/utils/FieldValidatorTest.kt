/*
 * Runs validateFieldLength with bounds 6 and 20: null and empty give the missing error, 5
 * characters too short and 21 too long, while 6 or 20 characters give an empty string, so both
 * bounds are inclusive.
 */
package fr.ixvator.manager.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class FieldValidatorTest {

    @Test
    fun `a field is missing, too short, too long or valid against its bounds`() {
        assertEquals("ERROR_PASSWORD_MISSING", FieldValidator.validateFieldLength(null, 6, 20))
        assertEquals("ERROR_PASSWORD_MISSING", FieldValidator.validateFieldLength("", 6, 20))
        assertEquals("ERROR_PASSWORD_TOO_SHORT", FieldValidator.validateFieldLength("abcde", 6, 20))
        assertEquals("", FieldValidator.validateFieldLength("abcdef", 6, 20))
        assertEquals("", FieldValidator.validateFieldLength("a".repeat(20), 6, 20))
        assertEquals("ERROR_PASSWORD_TOO_LONG", FieldValidator.validateFieldLength("a".repeat(21), 6, 20))
    }
}
