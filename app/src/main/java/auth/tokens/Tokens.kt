/*
 * Pairs an access token with its refresh token as one value.
 */
package auth.tokens

data class Tokens(val accessToken: String, val refreshToken: String) {
    override fun toString(): String {
        return "Tokens(accessToken=$accessToken, refreshToken=${refreshToken})"
    }
}
