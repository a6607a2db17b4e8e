/*
 * Holds an email address as an account type, with its linked-account flag.
 */
package app.accounttype

data class ExistingEmail(
    val email: String,
    override val isLinkedAccount: Boolean
) : AccountType
