/*
 * Holds a code and state pair as an account type, with its linked-account flag.
 */
package app.accounttype

data class SocialLogin(
    val code: String,
    val state: String,
    override val isLinkedAccount: Boolean
) : AccountType
