package fr.ixvator.features.login.compose.accountblockednewphonenumber

import android.os.Parcelable
import fr.ixvator.libraries.areacode.AreaCode
import fr.ixvator.libraries.internationalphonenumberinput.defaultAreaCode
import kotlinx.parcelize.Parcelize

/**
 * State for the "New Phone Number" screen.
 *
 * @param isLoading Boolean describing if we are currently sending the phone number.
 * @param isCorrect Boolean describing if the number is syntactically correct.
 * @param areaCode Selected area code.
 * @param event View event.
 * @param error View error.
 */
@Parcelize
data class AccountBlockedNewPhoneNumberState(
    val isLoading: Boolean,
    val isCorrect: Boolean,
    val areaCode: AreaCode,
    val event: Event,
    val error: Error
) : Parcelable {

    /**
     * Event and Error are separate fields, so a screen can hold both a pending one-shot event and
     * an error at the same time. Each has a None member meaning nothing to handle.
     */
    @Parcelize
    sealed interface Event : Parcelable {
        /** The phone number requested has been successfully added to account. */
        @Parcelize
        data class PhoneNumberAdded(val requestId: String, val challenge: String) : Event

        /** The phone number of the given request has to be verified. */
        @Parcelize
        data class VerifyPhoneNumber(val requestId: String) : Event

        /** A technical error occurred. */
        @Parcelize
        object TechnicalError : Event

        /** There has been too many attempts of adding the phone number. */
        @Parcelize
        object TooManyAttemptsError : Event

        /** There is no event. */
        @Parcelize
        object None : Event

        /** A network error occurred. */
        @Parcelize
        object NetworkError : Event
    }

    /**
     * Error values are tied to the number field, while transport and throttling failures are Event
     * values.
     */
    @Parcelize
    sealed interface Error : Parcelable {
        /** A phone number conflict occurred. */
        @Parcelize
        object Conflict : Error

        /** There is no error. */
        @Parcelize
        object None : Error

        /** The entity cannot be processed properly. */
        @Parcelize
        object UnprocessableEntity : Error
    }

    companion object {
        /**
         * DEFAULT is evaluated once, when the companion object is first loaded, so
         * defaultAreaCode is read only at that point and every copy made from DEFAULT reuses
         * that area code.
         */
        val DEFAULT = AccountBlockedNewPhoneNumberState(
            isLoading = false,
            isCorrect = false,
            areaCode = defaultAreaCode,
            event = Event.None,
            error = Error.None
        )
    }
}
