/*
 * Sealed set of failures for resending the email, including TooManyRequest and NoAccount;
 * Unprocessable carries optional pseudo, email and password error messages.
 */
package fr.ixvator.feature.account.use_cases.exceptions

sealed class ResendEmailException : Exception() {
    class ServiceUnavailable : ResendEmailException()
    class BadRequest : ResendEmailException()
    class TooManyRequest : ResendEmailException()
    class NoAccount : ResendEmailException()
    class Unprocessable(val pseudoError: String?, val emailError: String?, val passwordError: String?) : ResendEmailException()
    class Default : ResendEmailException()
}
