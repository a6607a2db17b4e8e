package fr.ixvator.repositories.login.entities

/**
 * Answer of the login call: where to redirect, the status the server gave and the secure login
 * cookie; each is null when the answer lacks it.
 */
data class LoginSuccess(
    val redirectUri: String?,
    val loginStatus: LoginStatus?,
    val secureLoginCookie: String?,
) {
    sealed class LoginStatus {
        object Ok : LoginStatus()
        object SuggestIgnore : LoginStatus()
        object TwoFactorAuth : LoginStatus()
        object TwoFactorAuthEmail : LoginStatus()
        object TwoFactorAuthSMS : LoginStatus()
        object AccountBlocked : LoginStatus()
        object AccountBlockedProvidePhoneNumber : LoginStatus()
        object AccountBlockedVerify : LoginStatus()
        object AccountBlockedFraud : LoginStatus()
        data class Unknown(val status: String) : LoginStatus()
    }
}
