/*
 * Groups the challenge, identifiers, login cookie and chosen 2FA settings for a one-step change.
 */
package fr.ixvator.repositories.ralnera.entities

data class OneStep2faChangeArgs(
    val challenge: String,
    val requestId: String,
    val clientId: String,
    val secureLoginCookie: String,
    val isTwoFactorAuthEnabled: Boolean,
    val twoFactorAuthMethod: TwoFactorAuthMethod
)
