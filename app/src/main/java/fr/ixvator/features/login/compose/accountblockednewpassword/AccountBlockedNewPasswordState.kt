/*
 * Immutable, Parcelable state for the blocked-account new-password screen: two flags plus an Error
 * and an Event, each a sealed choice with None as its empty case.
 */
package fr.ixvator.features.login.compose.accountblockednewpassword

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountBlockedNewPasswordState(
    val isLoading: Boolean,
    val isCorrect: Boolean,
    val error: Error,
    val event: Event,
) : Parcelable {

    companion object {
        /**
         * Starting value: not loading, not correct, and both Error and Event set to None.
         */
        val DEFAULT = AccountBlockedNewPasswordState(
            isLoading = false,
            isCorrect = false,
            error = Error.None,
            event = Event.None
        )
    }

    sealed interface Error : Parcelable {
        @Parcelize
        object None : Error
        @Parcelize
        object InvalidPasswordFormat : Error
        @Parcelize
        object PreviouslyUsedPassword : Error
    }

    sealed interface Event : Parcelable {
        @Parcelize
        object None : Event
        @Parcelize
        object NetworkError : Event
        @Parcelize
        object TechnicalError : Event
        @Parcelize
        object TooManyAttempts : Event
        /**
         * The only event that carries data: three strings held together in one value.
         */
        @Parcelize
        data class PasswordUpdated(
            val challenge: String,
            val requestId: String,
            val secureLoginCookie: String,
        ) : Event
    }
}
