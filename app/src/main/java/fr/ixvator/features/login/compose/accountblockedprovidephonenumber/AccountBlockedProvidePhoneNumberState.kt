/*
 * Immutable, parcelable screen state that keeps an outcome Event separate from an Error, so a
 * holder can save and restore it through a Bundle. Changes are made with copy rather than
 * mutation.
 */
package fr.ixvator.features.login.compose.accountblockedprovidephonenumber

import android.os.Parcelable
import fr.ixvator.libraries.areacode.AreaCode
import fr.ixvator.libraries.internationalphonenumberinput.defaultAreaCode
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountBlockedProvidePhoneNumberState(
    val isLoading: Boolean,
    val isCorrect: Boolean,
    val areaCode: AreaCode,
    val event: Event,
    val error: Error
) : Parcelable {

    /**
     * Each Event variant is Parcelable too, so the whole state can be written to a Parcel; None
     * means there is no outcome to handle.
     */
    sealed interface Event : Parcelable {
        @Parcelize
        object None : Event

        // When the phone number is successfully added
        @Parcelize
        data class PhoneNumberAdded(
            val requestId: String,
            val challenge: String
        ) : Event

        @Parcelize
        object TechnicalError : Event

        // When the user tries too many attempts
        @Parcelize
        object TooManyAttemptsError : Event

        @Parcelize
        object NetworkError : Event

        /**
         * Carries only requestId, unlike PhoneNumberAdded, which also holds a challenge.
         */
        @Parcelize
        data class VerifyPhoneNumber(
            val requestId: String
        ) : Event
    }

    /**
     * None here means there is no error to show, independent of the current Event.
     */
    sealed interface Error : Parcelable {
        @Parcelize
        object None : Error

        @Parcelize
        object Conflict : Error

        @Parcelize
        object UnprocessableEntity : Error
    }

    companion object {
        /**
         * Starting state: not loading, not correct, defaultAreaCode, no event and no error.
         */
        val DEFAULT: AccountBlockedProvidePhoneNumberState = AccountBlockedProvidePhoneNumberState(
            isLoading = false,
            isCorrect = false,
            areaCode = defaultAreaCode,
            event = Event.None,
            error = Error.None
        )
    }
}
