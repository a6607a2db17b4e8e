/*
 * Defines a closed set of login outcomes and loading signals, so a `when` over it can cover every
 * case; variants that need follow-up data carry it, such as request ids, cookies or URIs.
 */
package fr.ixvator.features.login.entities

sealed interface LoginFormEvent {
    object ShowLoading : LoginFormEvent
    object HideLoading : LoginFormEvent
    object LoginSuccess : LoginFormEvent
    data class LoginFailure(val failure: Failure) : LoginFormEvent {
        enum class Failure {Network, Technical}
    }
    object AccountBlocked : LoginFormEvent
    object AccountBlockedFraud : LoginFormEvent
    /**
     * Both verify-account variants share this parent, so they can be matched together or one by
     * one.
     */
    sealed interface AccountBlockedVerifyAccount : LoginFormEvent {
        data class WebView(val discoveryUri: String) : AccountBlockedVerifyAccount
        /**
         * `Native` carries the request id, cookie and unblock method, while `WebView` carries only
         * a URI.
         */
        data class Native(
            val requestId: String,
            val secureLoginCookie: String,
            val unblockMethod: UnblockMethod
        ) : AccountBlockedVerifyAccount
    }
    data class AccountBlockedProvidePhoneNumber(val secureLoginCookie: String) : LoginFormEvent
    object TrustDevice : LoginFormEvent
    data class UnknownLoginStatus(val discoveryUri: String) : LoginFormEvent
    object SuggestPhoneNumber : LoginFormEvent
    data class TwoFactorAuthRequired(val requestId: String, val clientId: String) : LoginFormEvent
}
