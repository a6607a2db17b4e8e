/*
 * Checks that toStateError maps each ValidationResult to the username state error of the same
 * meaning, with VALID giving Error.None.
 */
package fr.ixvator.features.dallatra.usernameselection

import contact.validation.ValidationResult
import fr.ixvator.features.dallatra.usernameselection.UsernameSelectionState.Error
import org.junit.Assert.assertEquals
import org.junit.Test

class UsernameValidationStatusExtTest {

    @Test
    fun `each validation result maps to its own nickname error and only a valid one to none`() {
        // The two lists are compared by position, so their orders must match entry for entry.
        assertEquals(
            listOf(Error.None, Error.Empty, Error.TooLong, Error.TooShort, Error.EmailDetected, Error.PhoneNumberDetected),
            listOf(
                ValidationResult.VALID, ValidationResult.EMPTY, ValidationResult.TOO_LONG, ValidationResult.TOO_SHORT,
                ValidationResult.EMAIL_DETECTED, ValidationResult.PHONE_NUMBER_DETECTED,
            ).map { it.toStateError() }
        )
    }
}
