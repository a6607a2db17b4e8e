/*
 * Sealed set of account-creation failures, so a when over it can be exhaustive; EmailConflict
 * carries a message, and Unprocessable carries optional per-field errors.
 */
package fr.ixvator.feature.account.use_cases.exceptions

sealed class CreateAccountException : Exception() {
    class ServiceUnavailable : CreateAccountException()
    class BadRequest : CreateAccountException()
    class EmailConflict(val error: String) : CreateAccountException()
    class Unprocessable(val pseudoError: String?, val emailError: String?, val passwordError: String?) : CreateAccountException()
    class Default : CreateAccountException()
}
