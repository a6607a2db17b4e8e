/*
 * Plain value holding a client id and a redirect URI string.
 */
package app.auth.verification

data class ValidateCodeSuccess(
    val clientId: String,
    val redirectUri: String,
)
