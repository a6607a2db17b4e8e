/*
 * Sealed set of payment failure kinds, each a singleton object with the fixed string used as the
 * error_status tracking value.
 */
package fr.ixvator.bookingreservation.tracking

sealed interface BookingPaymentError {
    val trackingTag: String

    object InvalidFormError : BookingPaymentError {
        override val trackingTag: String = "invalid_form"
    }

    /**
     * Groups the three 3-D Secure failures so that one type check matches any of them.
     */
    sealed interface ThreeDsError : BookingPaymentError {

        object ThreeDs1Error : ThreeDsError {
            override val trackingTag: String = "3DS1_error"
        }

        object ThreeDs2IdentityError : ThreeDsError {
            override val trackingTag: String = "3DS2_identify_error"
        }

        object ThreeDs2ChallengeError : ThreeDsError {
            override val trackingTag: String = "3DS2_challenge_error"
        }
    }
}
