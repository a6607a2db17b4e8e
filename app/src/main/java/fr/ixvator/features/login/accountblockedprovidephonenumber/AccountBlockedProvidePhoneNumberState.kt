package fr.ixvator.features.login.accountblockedprovidephonenumber

import android.os.Parcelable
import areacode2.AreaCode
import kotlinx.parcelize.Parcelize

/**
 * State of the screen where a blocked user provides a phone number.
 *
 * @property isLoading Indicates whether the UI is showing loading behaviour or not.
 * @property isCorrect Indicates whether the user entered a correct phone number.
 * @property areaCode The selected area code.
 * @property error Defines an error that can be displayed to the user, if any.
 * @property event Defines an event that can be consumed by the user, if any.
 */
@Parcelize
data class AccountBlockedProvidePhoneNumberState(
    val isLoading: Boolean,
    val isCorrect: Boolean,
    val areaCode: AreaCode,
    val event: Event,
    val error: Error,
) : Parcelable {

    /**
     * Starting state: nothing loading, number not yet valid, France (+33) preselected, and no
     * pending event or error.
     */
    companion object {
        val INITIAL: AccountBlockedProvidePhoneNumberState = AccountBlockedProvidePhoneNumberState(
            isLoading = false,
            isCorrect = false,
            areaCode = AreaCode("FR", 33, "\ud83c\uddeb\ud83c\uddf7", "France"),
            event = Event.None,
            error = Error.None
        )
    }

    /**
     * Events are one-shot signals for the UI; None means there is nothing left to consume.
     */
    sealed interface Event : Parcelable {
        /**
         * Happens when there is no event.
         */
        @Parcelize
        object None : Event

        /**
         * Happens when the verification of the phone number continues.
         */
        @Parcelize
        data class VerifyPhoneNumber(val requestId: String) : Event

        /**
         * Happens when there is a network error.
         */
        @Parcelize
        object NetworkError : Event

        /**
         * Happens when there is a technical error.
         */
        @Parcelize
        object TechnicalError : Event

        /**
         * Happens when there is a "too many attempts" error.
         */
        @Parcelize
        object TooManyAttemptsError : Event
    }

    /**
     * Error None means nothing is shown; the other values map to rejected input.
     */
    sealed interface Error : Parcelable {
        /**
         * There is no error.
         */
        @Parcelize
        object None : Error

        /**
         * The provided value was rejected as unprocessable.
         */
        @Parcelize
        object UnprocessableEntity : Error

        /**
         * The provided value clashes with existing data.
         */
        @Parcelize
        object Conflict : Error
    }
}
