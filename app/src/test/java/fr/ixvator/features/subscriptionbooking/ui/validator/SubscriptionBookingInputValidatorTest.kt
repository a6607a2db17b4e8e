package fr.ixvator.features.subscriptionbooking.ui.validator

import fr.ixvator.features.subscriptionbooking.R
import fr.ixvator.features.subscriptionbooking.ui.entities.InputWithError
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SalutationInputWithError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SubscriptionBookingInputValidatorTest {

    private fun input(value: String?) = InputWithError(label = 0, error = 42, value = value)

    @Test
    fun `a valid value clears the old error and an invalid one sets the field's own message`() {
        assertNull(input("Jean-Pierre").validateFirstName().error)
        assertEquals(R.string.subscription_booking_validation_first_name, input("J").validateFirstName().error)
        assertEquals(R.string.subscription_booking_validation_last_name, input(null).validateLastName().error)
        assertEquals(R.string.subscription_booking_validation_city, input("Paris 15").validateCity().error)
    }

    @Test
    fun `the regex reads the trimmed value while the length counts the raw one`() {
        assertNull(input(" 75015 ").validateZipCode().error)
        assertEquals(R.string.subscription_booking_validation_zipcode, input("75").validateZipCode().error)
        assertEquals(R.string.subscription_booking_validation_zipcode, input("    75015    ").validateZipCode().error)
    }

    @Test
    fun `phone numbers take digits only and emails must match the address pattern`() {
        assertNull(input("0612345678").validatePhoneNumber().error)
        assertEquals(R.string.subscription_booking_validation_phone_number, input("+33 612345678").validatePhoneNumber().error)
        assertNull(input("jean@example.com").validateEmail().error)
        assertEquals(R.string.subscription_booking_validation_email, input("jean.example.com").validateEmail().error)
    }

    @Test
    fun `an iban within bounds passes, a short one fails and a missing salutation is an error`() {
        assertNull(input("FR7630006000011234567890189").validateIBAN().error)
        assertEquals(R.string.subscription_booking_validation_iban, input("FR76").validateIBAN().error)
        assertEquals(
            R.string.subscription_booking_validation_salutation,
            SalutationInputWithError(label = 0, error = null, value = null).validateSalutation().error,
        )
    }
}
