/*
 * Exercises the split installments form validator, an object called directly with a
 * PersonalInfoField and raw text. It returns Valid with a normalized value, Idle for input too
 * short to judge yet, or Invalid with a numeric resource id.
 */
package fr.ixvator.features.selectpaymentmethod.split.validator

import app.pricing3.PersonalInfoField
import fr.ixvator.features.selectpaymentmethod.split.validator.InstallmentsFormValidator.InputValidity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InstallmentsFormValidatorTest {

    @Test
    fun `a French mobile number is kept in E164 form, a short one waits, a landline is refused`() {
        // A spaced ten-digit mobile number starting with 06 comes back with its leading 0 replaced
        // by +33 and its spaces removed, while a number only four digits long gives Idle instead
        // of an error.
        assertEquals(InputValidity.Valid("+33612345678"), InstallmentsFormValidator.validate(PersonalInfoField.PHONE, "06 12 34 56 78"))
        assertEquals(InputValidity.Idle, InstallmentsFormValidator.validate(PersonalInfoField.PHONE, "06 12"))
        assertEquals(InputValidity.Invalid(2132090673), InstallmentsFormValidator.validate(PersonalInfoField.PHONE, "01 23 45 67 89"))
        assertEquals(InputValidity.Valid("Jean"), InstallmentsFormValidator.validate(PersonalInfoField.FIRSTNAME, " Jean "))
        assertEquals(InputValidity.Invalid(2132090672), InstallmentsFormValidator.validate(PersonalInfoField.LASTNAME, "Dupont2"))
    }
}
