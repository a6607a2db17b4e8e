/*
 * A LoginCallbackResult variant holding the callback's code and state strings.
 */
package auth.login.result

data class AccountFound(
    public val code: String,
    public val state: String
) : LoginCallbackResult
