/*
 * Holds the parcelable UI state of the forgot-password email step: a loading flag, whether the
 * form may be submitted, a one-shot event for the screen to act on and then clear, and a lasting
 * error shown on the email field.
 */
package fr.ixvator.features.forgotpassword.email

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForgotPasswordEmailState(
    val isLoading: Boolean,
    val isCorrect: Boolean,
    val event: Event,
    val error: Error,
) : Parcelable {

    sealed interface Event : Parcelable {
        @Parcelize
        data class InitPasswordUpdateSuccess(val requestId: String) : Event

        @Parcelize
        object None : Event

        @Parcelize
        object TechnicalError : Event

        @Parcelize
        object NetworkError : Event

        @Parcelize
        object TooManyAttemptsError : Event
    }

    sealed interface Error : Parcelable {
        @Parcelize
        object None : Error

        @Parcelize
        object UserNotFound : Error

        @Parcelize
        object UpdateNotAllowed : Error

        @Parcelize
        object UnprocessableEntity : Error
    }

    companion object {
        /**
         * Starting state: idle, not submittable, with no event and no error.
         */
        val initial = ForgotPasswordEmailState(
            isLoading = false,
            isCorrect = false,
            Event.None,
            Error.None,
        )
    }
}
