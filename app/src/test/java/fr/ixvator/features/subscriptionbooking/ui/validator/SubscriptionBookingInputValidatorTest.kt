/*
 * Checks the input validator extensions on InputWithError. Each returns the input with error set
 * to a field-specific string resource when the value fails, or cleared to null when it passes. The
 * phone check rejects a plus prefix and spaces, and the name and city checks reject a single
 * letter, null and digits. The zip code check reads the trimmed value but counts the raw length.
 * Emails, IBANs and an unchosen salutation are covered last.
 */
package fr.ixvator.features.subscriptionbooking.ui.validator

import fr.ixvator.features.subscriptionbooking.R
import fr.ixvator.features.subscriptionbooking.ui.entities.InputWithError
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SalutationInputWithError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SubscriptionBookingInputValidatorTest {

    @Test
    fun `a phone number with a plus or spaces gets the error, digits only clear it`() {
        val withPrefix = InputWithError(label = 0, value = "+33 612345678").validatePhoneNumber()
        // copy keeps the error from the failed check, so a null error here proves that validation
        // clears it rather than leaving it in place.
        val digits = withPrefix.copy(value = "0612345678").validatePhoneNumber()

        assertEquals(R.string.subscription_booking_validation_phone_number, withPrefix.error)
        assertNull(digits.error)
    }

    /**
     * Every input starts with a nonzero error, so a null result shows that the validator actively
     * reset it.
     */
    private fun input(value: String?) = InputWithError(label = 0, error = 42, value = value)

    @Test
    fun `name fields take latin letters, spaces and hyphens within their bounds`() {
        assertNull(input("Jean-Pierre").validateFirstName().error)
        assertEquals(R.string.subscription_booking_validation_first_name, input("J").validateFirstName().error)
        assertEquals(R.string.subscription_booking_validation_last_name, input(null).validateLastName().error)
        assertEquals(R.string.subscription_booking_validation_city, input("Paris 15").validateCity().error)
    }

    @Test
    fun `the regex reads the trimmed value while the length counts the raw one`() {
        assertNull(input(" 75015 ").validateZipCode().error)
        assertEquals(R.string.subscription_booking_validation_zipcode, input("75").validateZipCode().error)
        // The padding pushes the raw length past the bound, even though the same trimmed value is
        // accepted two lines above.
        assertEquals(R.string.subscription_booking_validation_zipcode, input("    75015    ").validateZipCode().error)
    }

    @Test
    fun `emails must match the address pattern, ibans their bounds, and a salutation must be chosen`() {
        assertNull(input("jean@example.com").validateEmail().error)
        assertEquals(R.string.subscription_booking_validation_email, input("jean.example.com").validateEmail().error)
        assertNull(input("FR7630006000011234567890189").validateIBAN().error)
        assertEquals(R.string.subscription_booking_validation_iban, input("FR76").validateIBAN().error)
        assertEquals(
            R.string.subscription_booking_validation_salutation,
            SalutationInputWithError(label = 0, error = null, value = null).validateSalutation().error,
        )
    }
}
