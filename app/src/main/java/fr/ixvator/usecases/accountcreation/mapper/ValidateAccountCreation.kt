/*
 * Result of validating account creation: the matching Set-Cookie value, or null.
 */
package fr.ixvator.usecases.accountcreation.mapper

data class ValidateAccountCreation(
    val secureLoginCookie: String?,
)
