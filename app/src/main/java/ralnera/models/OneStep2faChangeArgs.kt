/*
 * Groups the inputs for a one-step 2FA change, with a default client ID and 2FA enabled unless the
 * caller says otherwise.
 */
package ralnera.models

internal data class OneStep2faChangeArgs(
    val challenge: String,
    val requestId: String,
    /**
     * Client ID
     */
    val clientId: String = "CLIENT_ID_PLACEHOLDER",
    val secureLoginCookie: String,
    /**
     * 2FA is enabled
     */
    val isTwoFactorAuthEnabled: Boolean = true,
    val twoFactorAuthMethod: ContactMethod,
)
