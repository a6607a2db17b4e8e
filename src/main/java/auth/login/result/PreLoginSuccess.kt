/*
 * Pre-login result that only this module can build, from a PreLoginResponse, keeping its redirect
 * URI and mapping its status to PreLoginStatusType.
 */
package auth.login.result

import app.login.serialization.PreLoginStatus
import fr.ixvator.repositories.login.internal.entities.PreLoginResponse

data class PreLoginSuccess private constructor(
    val redirectUri: String?,
    val preLoginStatus: PreLoginStatusType
) {
    internal constructor(preLoginResponse: PreLoginResponse) : this(
        preLoginResponse.redirectUri,
        when (preLoginResponse.preLoginStatus) {
            PreLoginStatus.NO_ACCOUNT -> PreLoginStatusType.NO_ACCOUNT
            PreLoginStatus.OTP_REQUIRED -> PreLoginStatusType.OTP_REQUIRED
            PreLoginStatus.PASSWORD_REQUIRED -> PreLoginStatusType.PASSWORD_REQUIRED
        }
    )
}
