/*
 * Reads an access token from the token manager and a stored value from loadConfig, keeping both in
 * public fields that LogoutFlow fills before cleanup.
 */
package app.flow.emit

import app.auth3.TokenManager
import app.auth.token.TokenType
import app.delegate2.AdLoader2

class AccessTokenLoader(
    private val tokenProvider: TokenManager,
    private val tokenStore: AdLoader2
) {

    var accessToken: String? = null
    var refreshedToken: String? = null


    suspend fun fetchAccessToken() {
        accessToken = tokenProvider.getToken(TokenType.AccessToken)
        refreshedToken = tokenStore.loadConfig()
    }
}
