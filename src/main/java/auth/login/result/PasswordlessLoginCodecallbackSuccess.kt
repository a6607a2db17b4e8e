/*
 * Holds a redirect URI, a login status and a secure login cookie, none of them nullable.
 */
package auth.login.result

public data class PasswordlessLoginCodecallbackSuccess(
    public val redirectUri: String,
    public val loginStatus: LoginStatus,
    public val secureLoginCookie: String
)
