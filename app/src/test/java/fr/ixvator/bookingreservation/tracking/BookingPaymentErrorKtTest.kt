package fr.ixvator.bookingreservation.tracking

import fr.ixvator.libraries.paymentcore.model.PaymentError
import org.junit.Assert.assertEquals
import org.junit.Test

class BookingPaymentErrorKtTest {

    @Test
    fun `maps each payment error type to its tracked error`() {
        assertEquals(BookingPaymentError.InvalidFormError, PaymentError.PaymentErrorType.INVALID_FORM.toBookingPaymentError())
        assertEquals(BookingPaymentError.ThreeDsError.ThreeDs1Error, PaymentError.PaymentErrorType.THREE_DS_ERROR.toBookingPaymentError())
        assertEquals(BookingPaymentError.ThreeDsError.ThreeDs2IdentityError, PaymentError.PaymentErrorType.THREE_DS2_IDENTIFY_ERROR.toBookingPaymentError())
        assertEquals(BookingPaymentError.ThreeDsError.ThreeDs2ChallengeError, PaymentError.PaymentErrorType.THREE_DS2_CHALLENGE_ERROR.toBookingPaymentError())
    }
}
