/*
 * Holds the parcelable state of the phone number screen: correctness and loading flags, one
 * pending event, the chosen area code and a field error. INITIAL is the starting value, with
 * France (+33) preselected and neither an event nor an error set.
 */
package fr.ixvator.features.galnemex.phonenumber

import android.os.Parcelable
import areacode2.AreaCode
import kotlinx.parcelize.Parcelize

@Parcelize
data class GalneMexPhoneNumberState(
    val isCorrect: Boolean,
    val isLoading: Boolean,
    val event: Event,
    val areaCode: AreaCode,
    val phoneNumberError: PhoneNumberError,
) : Parcelable {

    companion object {
        @JvmField
        val INITIAL = GalneMexPhoneNumberState(
            isCorrect = false,
            isLoading = false,
            event = Event.None,
            areaCode = AreaCode("FR", 33, "🇫🇷", "France"),
            phoneNumberError = PhoneNumberError.None,
        )
    }

    /**
     * One-shot events that the screen consumes and then resets to None.
     */
    sealed interface Event : Parcelable {
        /**
         * Only this event carries data; every other Event and PhoneNumberError case is a singleton
         * object.
         */
        @Parcelize
        data class VerifyPhoneNumber(
            val requestId: String,
            val credentialId: String,
        ) : Event

        @Parcelize
        object None : Event

        @Parcelize
        object NetworkError : Event

        @Parcelize
        object TechnicalError : Event
    }

    sealed interface PhoneNumberError : Parcelable {
        @Parcelize
        object None : PhoneNumberError

        @Parcelize
        object InvalidFormat : PhoneNumberError

        @Parcelize
        object AlreadyInUsed : PhoneNumberError

        @Parcelize
        object Forbidden : PhoneNumberError
    }
}
