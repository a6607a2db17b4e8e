/*
 * Checks how contact text is classified. Blank, too-short and too-long inputs are refused on
 * length before any pattern is tried. Phone numbers and e-mail addresses, including ones spelled
 * out in words, are detected, and ordinary text passes as valid.
 */
package contact.validation

import org.junit.Assert.assertEquals
import org.junit.Test

class ContactInfoValidatorTest {

    @Test
    fun `blank, one character and over thirty characters are refused before any pattern`() {
        assertEquals(ValidationResult.EMPTY, ContactInfoValidator.classify(null))
        // Whitespace only counts as empty, the same as null.
        assertEquals(ValidationResult.EMPTY, ContactInfoValidator.classify("   "))
        assertEquals(ValidationResult.TOO_SHORT, ContactInfoValidator.classify("a"))
        // A run of 31 characters is over the limit of thirty that the test name gives.
        assertEquals(ValidationResult.TOO_LONG, ContactInfoValidator.classify("a".repeat(31)))
    }

    @Test
    fun `phone numbers and spelled out e-mail addresses are detected`() {
        // Digits split into pairs by spaces are still recognised as a phone number.
        assertEquals(ValidationResult.PHONE_NUMBER_DETECTED, ContactInfoValidator.classify("06 12 34 56 78"))
        assertEquals(ValidationResult.EMAIL_DETECTED, ContactInfoValidator.classify("jean@mail.fr"))
        // Neither this nor the next input holds an @ sign, yet both count as e-mail.
        assertEquals(ValidationResult.EMAIL_DETECTED, ContactInfoValidator.classify("jean arobaz mail point fr"))
        assertEquals(ValidationResult.EMAIL_DETECTED, ContactInfoValidator.classify("my hotmail"))
    }

    @Test
    fun `an ordinary pseudonym is valid`() {
        // A word followed by two digits counts neither as a phone number nor as an e-mail.
        assertEquals(ValidationResult.VALID, ContactInfoValidator.classify("Jardinier 75"))
    }
}
