/*
 * Checks that TinFormatValidator accepts exactly thirteen digits, and rejects twelve, fourteen, a
 * digit string with a space inside, and an empty string.
 */
package com.fenlelia.libraries.dac7.form

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TinFormatValidatorTest {

    private val validator = TinFormatValidator()

    @Test
    fun acceptsExactlyThirteenDigits() {
        assertTrue(validator.validate("1234567890123"))
        assertFalse(validator.validate("123456789012"))
        assertFalse(validator.validate("12345678901234"))
        assertFalse(validator.validate("123456 7890123"))
        assertFalse(validator.validate(""))
    }
}
