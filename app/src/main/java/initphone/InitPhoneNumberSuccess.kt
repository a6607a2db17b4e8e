/*
 * Holds the optional redirect URI and request ID returned after phone-number initialisation.
 */
package initphone

data class InitPhoneNumberSuccess(
    val redirectUri: String?,
    val requestId: String?,
)
