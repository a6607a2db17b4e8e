/*
 * Holds the new-password screen state as a Parcelable value made of a loading flag, a correctness
 * flag, one pending event and one error. Events and errors are separate sealed hierarchies, and
 * each has a None member. This lets an outcome, such as success carrying an optional login cookie,
 * be delivered apart from a password error.
 */
package fr.ixvator.features.forgotpassword.newpassword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForgotPasswordNewPasswordState(
    val isLoading: Boolean,
    val isCorrect: Boolean,
    val event: fr.ixvator.features.forgotpassword.newpassword.ForgotPasswordNewPasswordState.Event,
    val error: fr.ixvator.features.forgotpassword.newpassword.ForgotPasswordNewPasswordState.Error
) : Parcelable {
    sealed interface Event : Parcelable {
        @Parcelize
        object None : Event
        @Parcelize
        data class PasswordUpdateSuccess(val secureLoginCookie: String?) : Event
        @Parcelize
        object NetworkError : Event
        @Parcelize
        object TechnicalError : Event
        @Parcelize
        object TooManyAttemptsError : Event
    }

    sealed interface Error : Parcelable {
        @Parcelize
        object None : Error
        @Parcelize
        object UnsafePassword : Error
        @Parcelize
        object InvalidPassword : Error
        @Parcelize
        object SamePassword : Error
    }

    companion object {
        // Starting state: not loading, not correct, no pending event and no error
        val initial = ForgotPasswordNewPasswordState(false, false, Event.None, Error.None)
    }
}
