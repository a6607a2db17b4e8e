/*
 * Result of a successful first login step: the redirect URI, the login status, and the secure
 * login cookie that finishLoginUser later takes.
 */
package fr.ixvator.usecases.login.entities

data class LoginSuccess(
    val redirectUri: String,
    val loginStatus: LoginStatus,
    val secureLoginCookie: String,
) {
    sealed class LoginStatus {
        object Ok : LoginStatus()
        object SuggestIgnore : LoginStatus()
        object TwoFactorAuth : LoginStatus()
        object TwoFactorAuthEmail: LoginStatus()
        object TwoFactorAuthSMS: LoginStatus()
        object AccountBlocked: LoginStatus()
        object AccountBlockedProvidePhoneNumber: LoginStatus()
        object AccountBlockedVerify: LoginStatus()
        object AccountBlockedFraud: LoginStatus()
        /**
         * Holds a raw status string outside the fixed cases above.
         */
        data class Unknown(val status: String) : LoginStatus()
    }
}
