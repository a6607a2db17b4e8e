/*
 * Holds a non-null redirect URI, login status and secure login cookie.
 */
package auth.login.result

public data class SocialLoginCallbackSuccess(
    public val redirectUri: String,
    public val loginStatus: LoginStatus,
    public val secureLoginCookie: String
)
