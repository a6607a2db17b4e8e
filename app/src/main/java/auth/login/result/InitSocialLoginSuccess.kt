/*
 * Immutable value pairing a state string with a session cookie string.
 */
package auth.login.result

public data class InitSocialLoginSuccess(
    public val state: String,
    public val sessionCookie: String
)
