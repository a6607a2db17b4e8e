/*
 * Holds the forgot-password email screen state as one immutable Parcelable value, so it can be
 * written to a Bundle: a loading flag, a correctness flag, an Event and an Error.
 */
package fr.ixvator.features.forgotpassword.compose.email

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ForgotPasswordEmailState(
    val isLoading: Boolean,
    val isCorrect: Boolean,
    val event: Event,
    val error: Error
) : Parcelable {

    sealed interface Event : Parcelable {

        @Parcelize
        object None : Event

        @Parcelize
        object NetworkError : Event

        /**
         * There were too many attempts
         */
        @Parcelize
        object TooManyAttemptsError : Event

        @Parcelize
        object TechnicalError : Event

        /**
         * The only event that carries data; its requestId is parcelled along with the state.
         */
        @Parcelize
        data class InitPasswordUpdateSuccess(
            val requestId: String
        ) : Event
    }

    sealed interface Error : Parcelable {
        @Parcelize
        object None : Error

        @Parcelize
        object InvalidEmail : Error

        @Parcelize
        object UserNotFound : Error

        @Parcelize
        object UpdateNotAllowed : Error
    }

    companion object {
        /**
         * Initial value; None, rather than null, marks the absence of an event or error.
         */
        val DEFAULT: ForgotPasswordEmailState = ForgotPasswordEmailState(
            isLoading = false,
            isCorrect = false,
            event = Event.None,
            error = Error.None
        )
    }
}
