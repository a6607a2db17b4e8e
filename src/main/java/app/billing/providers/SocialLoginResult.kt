package app.billing.providers

import I2.p_2

/**
 * Bundles the outcome of a social login: state, session cookie, provider and the raw credential
 * response.
 */
data class SocialLoginResult(
    val state: String,
    val sessionCookie: String,
    val provider: AccountProvider,
    val credentialResponse: p_2,
)
