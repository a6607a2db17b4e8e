/*
 * Maps payment library error types onto booking tracking errors; the when has no else branch, so
 * it must cover every PaymentErrorType case.
 */
@file:JvmName("BookingPaymentErrorKt")

package fr.ixvator.bookingreservation.tracking

import fr.ixvator.libraries.paymentcore.model.PaymentError

fun PaymentError.PaymentErrorType.toBookingPaymentError(): BookingPaymentError = when (this) {
    PaymentError.PaymentErrorType.INVALID_FORM -> BookingPaymentError.InvalidFormError
    // The generic 3-D Secure error is reported as the version 1 failure.
    PaymentError.PaymentErrorType.THREE_DS_ERROR -> BookingPaymentError.ThreeDsError.ThreeDs1Error
    PaymentError.PaymentErrorType.THREE_DS2_IDENTIFY_ERROR -> BookingPaymentError.ThreeDsError.ThreeDs2IdentityError
    PaymentError.PaymentErrorType.THREE_DS2_CHALLENGE_ERROR -> BookingPaymentError.ThreeDsError.ThreeDs2ChallengeError
}
