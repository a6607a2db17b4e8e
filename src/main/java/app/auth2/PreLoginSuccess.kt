/*
 * Converts a repository pre-login result into this layer's form, copying the nullable redirect URI
 * and turning each PreLoginStatusType into the LoginStep of the same name.
 */
package app.auth2

import auth.login.result.PreLoginStatusType

internal data class PreLoginSuccess(
    val redirectUri: String?,
    val preLoginStatus: LoginStep
) {
    constructor(preLoginSuccess: RepoPreLoginSuccess) : this(
        redirectUri = preLoginSuccess.redirectUri,
        preLoginStatus = when (preLoginSuccess.preLoginStatus) {
            // The when has no else branch, so any new PreLoginStatusType needs a matching
            // LoginStep case here.
            PreLoginStatusType.NO_ACCOUNT -> {
                LoginStep.NO_ACCOUNT
            }

            PreLoginStatusType.OTP_REQUIRED -> {
                LoginStep.OTP_REQUIRED
            }

            PreLoginStatusType.PASSWORD_REQUIRED -> {
                LoginStep.PASSWORD_REQUIRED
            }
        }
    )
}
