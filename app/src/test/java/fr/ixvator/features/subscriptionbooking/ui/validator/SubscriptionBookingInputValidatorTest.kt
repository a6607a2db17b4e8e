package fr.ixvator.features.subscriptionbooking.ui.validator

import fr.ixvator.features.subscriptionbooking.R
import fr.ixvator.features.subscriptionbooking.ui.entities.InputWithError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SubscriptionBookingInputValidatorTest {

    @Test
    fun `a phone number with a plus or spaces gets the error, digits only clear it`() {
        val withPrefix = InputWithError(label = 0, value = "+33 612345678").validatePhoneNumber()
        val digits = withPrefix.copy(value = "0612345678").validatePhoneNumber()

        assertEquals(R.string.subscription_booking_validation_phone_number, withPrefix.error)
        assertNull(digits.error)
    }
}
