/*
 * Holds the login screen state as one immutable Parcelable value: two flags plus exactly one Error
 * and one Event, each picked from a closed hierarchy. Error names a problem to display, while
 * Event names an outcome to handle, several of which carry the ids, cookie or redirect URI needed
 * to continue. Both use a None object for the empty case.
 */
package fr.ixvator.features.login.compose.login

import android.os.Parcelable
import fr.ixvator.features.login.entities.UnblockMethod
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so every property type, including each Error and Event
 * case, must itself be Parcelable.
 */
@Parcelize
data class LoginState(
    val isLoading: Boolean,
    val isCorrect: Boolean,
    val error: Error,
    val event: Event
) : Parcelable {

    /**
     *  Error.None -> No errors to display
     */
    sealed interface Error : Parcelable {
        @Parcelize
        object None : Error

        @Parcelize
        object ThreeOrMoreAttempts : Error

        @Parcelize
        object UnknownAccount : Error

        @Parcelize
        object AccountSoonToBeDeleted : Error

        @Parcelize
        object AccountNotFound : Error
    }

    /**
     *  Event.None -> No event to handle
     */
    sealed interface Event : Parcelable {

        /**
         * AccountBlocked is not sealed, so an exhaustive when over Event must match it as a whole
         * or add an else branch.
         */
        interface AccountBlocked : Event {

            @Parcelize
            object CustomerService : AccountBlocked

            @Parcelize
            object Fraud : AccountBlocked

            @Parcelize
            data class ProvidePhoneNumber(val secureLoginCookie: String) : AccountBlocked

            /**
             * The same holds for VerifyAccount: WebView continues through a redirect URI, while
             * Native carries a request id, cookie and unblock method.
             */
            interface VerifyAccount : AccountBlocked {

                @Parcelize
                data class WebView constructor(
                    val redirectUri: String
                ) : VerifyAccount

                @Parcelize
                data class Native constructor(
                    val requestId: String,
                    val secureLoginCookie: String,
                    val unblockMethod: UnblockMethod
                ) : VerifyAccount
            }
        }

        @Parcelize
        data class TwoFactorAuthentication(
            val clientId: String,
            val requestId: String,
            val secureLoginCookie: String,
        ) : Event

        @Parcelize
        data class LoginSuccess(val secureLoginCookie: String) : Event

        @Parcelize
        object PostLoginSuccess : Event

        @Parcelize
        data class UnknownLoginStatus(val redirectUri: String) : Event

        @Parcelize
        object TechnicalError : Event

        @Parcelize
        object NetworkError : Event

        @Parcelize
        object TooManyAttemptsError : Event

        @Parcelize
        data class SuggestPhoneNumber(val secureLoginCookie: String) : Event

        @Parcelize
        object TrustDevice : Event

        @Parcelize
        object None : Event
    }


    companion object {
        /**
         * Not loading, not correct, with both Error and Event set to None.
         */
        val DEFAULT = LoginState(false, false, Error.None, Event.None)
    }
}
