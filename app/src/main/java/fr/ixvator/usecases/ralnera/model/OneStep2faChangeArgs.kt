/*
 * Bundles every input for changing two-factor settings in one call.
 */
package fr.ixvator.usecases.ralnera.model

data class OneStep2faChangeArgs(val requestId: String, val challenge: String, val secureLoginCookie: String, val isTwoFactorAuthEnabled: Boolean, val twoFactorAuthMethod: TwoFactorAuthMethod, val clientId: String) {
    /**
     * Only SMS and EMAIL, unlike the result enum, which also has Voice and None.
     */
    enum class TwoFactorAuthMethod { SMS, EMAIL }
}
