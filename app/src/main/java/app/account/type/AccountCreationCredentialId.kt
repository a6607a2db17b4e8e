/*
 * Wraps a string as a distinct identifier type for account creation credentials.
 */
package app.account.type

data class AccountCreationCredentialId(val value: String)
