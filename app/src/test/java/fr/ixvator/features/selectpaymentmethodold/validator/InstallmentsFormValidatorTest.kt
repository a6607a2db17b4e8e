/*
 * Checks the phone rule of the installments form validator. Its result is Valid with a normalised
 * number, Idle while the input is too short to judge, or Invalid with a message.
 */
package fr.ixvator.features.selectpaymentmethodold.validator

import fr.ixvator.features.selectpaymentmethodold.R
import fr.ixvator.features.selectpaymentmethodold.model.InputType
import fr.ixvator.features.selectpaymentmethodold.validator.InstallmentsFormValidator.InputValidity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InstallmentsFormValidatorTest {

    @Test
    fun `a French mobile number is kept in E164 form, a short one waits, a landline is refused`() {
        // The spaces are dropped and the leading 0 is replaced by +33.
        assertEquals(InputValidity.Valid("+33612345678"), InstallmentsFormValidator.validate(InputType.PHONE, "06 12 34 56 78"))
        // Too few digits gives Idle, not an error.
        assertEquals(InputValidity.Idle, InstallmentsFormValidator.validate(InputType.PHONE, "06 12"))
        // A number starting with 01 is refused even at full length.
        assertEquals(
            InputValidity.Invalid(R.string.momo_phone_invalid_error),
            InstallmentsFormValidator.validate(InputType.PHONE, "01 23 45 67 89"),
        )
    }
}
