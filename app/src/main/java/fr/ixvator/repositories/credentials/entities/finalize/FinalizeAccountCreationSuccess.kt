/*
 * Success result holding a redirect URI and secure login cookie, either of which may be null.
 */
package fr.ixvator.repositories.credentials.entities.finalize

data class FinalizeAccountCreationSuccess(
    val redirectUri: String?,
    val secureLoginCookie: String?,
)
