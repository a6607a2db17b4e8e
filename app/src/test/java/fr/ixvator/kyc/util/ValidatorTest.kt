/*
 * Checks that a Validator built from chained rules returns the error text of the first rule that
 * fails, and null when every rule passes. Each input passes the earlier rules and fails exactly
 * one later rule.
 */
package fr.ixvator.kyc.util

import fr.ixvator.common.android.TextResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ValidatorTest {

    private val required = TextResource.fromString("required")
    private val tooShort = TextResource.fromString("too short")
    private val notDigits = TextResource.fromString("digits only")

    private val validator = Validator.Builder()
        .required(required)
        .min(3, tooShort)
        .matches(Regex("\\d+"), notDigits)
        .build()

    @Test
    fun `only the first failing rule is reported, in the order the rules were added`() {
        // Three spaces already meet min(3), so the expected required error shows that blank text
        // counts as missing.
        assertEquals(required, validator.validate("   "))
        // "a1" is not blank but has only 2 characters, so min(3) is the first rule that fails.
        assertEquals(tooShort, validator.validate("a1"))
        assertEquals(notDigits, validator.validate("12a4"))
        assertNull(validator.validate("1234"))
    }

    @Test
    fun `the regex must match the whole text and max refuses a longer text`() {
        val partial = Validator.Builder().matches(Regex("\\d+"), notDigits).build()
        val max = Validator.Builder().max(2, tooShort).build()

        // "12 34" contains digit runs, so only a whole-text match rejects it.
        assertEquals(notDigits, partial.validate("12 34"))
        // max(2) rejects 3 characters and accepts exactly 2.
        assertEquals(tooShort, max.validate("abc"))
        assertNull(max.validate("ab"))
    }
}
