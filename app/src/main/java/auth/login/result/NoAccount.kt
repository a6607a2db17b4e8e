/*
 * A LoginCallbackResult variant with the same code and state fields as AccountFound.
 */
package auth.login.result

data class NoAccount(
    public val code: String,
    public val state: String
) : LoginCallbackResult
