/*
 * Immutable, parcelable screen state that pairs a loading flag and a validity flag with one
 * outcome Event and one input Error. Parcelize lets the whole state, including its nested sealed
 * values, be written to and restored from a Bundle.
 */
package fr.ixvator.features.forgotpassword.compose.newpassword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForgotPasswordNewPasswordState(
    val isLoading: Boolean,
    val isCorrect: Boolean,
    val event: Event,
    val error: Error
) : Parcelable {

    sealed interface Event : Parcelable {
        @Parcelize
        object None : Event

        @Parcelize
        object TooManyAttemptsError : Event

        @Parcelize
        object NetworkError : Event

        @Parcelize
        object TechnicalError : Event

        @Parcelize
        data class PasswordUpdateSuccess(val secureLoginCookie: String? = null) : Event
    }

    sealed interface Error : Parcelable {
        @Parcelize
        object None : Error

        @Parcelize
        object InvalidPassword : Error

        @Parcelize
        object SamePassword : Error
    }

    companion object {
        /**
         * The starting state is not loading and not valid, with no event and no error.
         */
        val DEFAULT = ForgotPasswordNewPasswordState(
            isLoading = false,
            isCorrect = false,
            event = Event.None,
            error = Error.None
        )
    }
}
