/*
 * Checks the main-flow installments form validator, whose check takes an InputType and raw text
 * and returns either a trimmed Valid value or Invalid.
 */
package fr.ixvator.features.selectpaymentmethod.validator

import fr.ixvator.features.selectpaymentmethod.R
import fr.ixvator.features.selectpaymentmethod.model.InputType
import fr.ixvator.features.selectpaymentmethod.validator.InstallmentsFormValidator.InputValidity
import org.junit.Assert.assertEquals
import org.junit.Test

class InstallmentsFormValidatorTest {

    private val validator = InstallmentsFormValidator()

    @Test
    fun `names are trimmed and refuse digits, punctuation and more than 32 characters`() {
        val nameError = InputValidity.Invalid(R.string.select_payment_method_installments_form_error_name)
        // Hyphens and apostrophes pass in names, while a period or a digit fails, and so does a
        // name of 33 letters.
        assertEquals(InputValidity.Valid("Jean-Luc d'Arc"), validator.check(InputType.FIRSTNAME, "  Jean-Luc d'Arc "))
        assertEquals(nameError, validator.check(InputType.LASTNAME, "Dupont2"))
        assertEquals(nameError, validator.check(InputType.FIRSTNAME, "Jean."))
        assertEquals(nameError, validator.check(InputType.LASTNAME, "a".repeat(33)))
    }

    @Test
    fun `free text fields only need a non blank value`() {
        assertEquals(InputValidity.Valid("1 rue de la Paix"), validator.check(InputType.ADDRESS, " 1 rue de la Paix "))
        // Free-text fields such as the address only need to be non-blank; blank input gives
        // Invalid built with its default argument.
        assertEquals(InputValidity.Invalid(), validator.check(InputType.CITY_ZIPCODE, "   "))
    }
}
