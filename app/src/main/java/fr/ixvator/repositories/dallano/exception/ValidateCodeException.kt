/*
 * Sealed set of singleton failures for validating a code; each is one shared object with no
 * message or cause, so callers match on the case.
 */
package fr.ixvator.repositories.dallano.exception

sealed class ValidateCodeException : Exception() {
    object NotFound : ValidateCodeException()
    object InvalidCode : ValidateCodeException()
    object TooManyAttempts : ValidateCodeException()
    object Technical : ValidateCodeException()
    object Network : ValidateCodeException()
}
