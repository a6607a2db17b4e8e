/*
 * Five singleton cases returned by toValidateCodeFailure; HTTP 403, 404 and 429 each get their own
 * case.
 */
package fr.ixvator.repositories.dallano.failure

sealed interface ValidateCodeFailure {
    object InvalidCode : ValidateCodeFailure
    object Network : ValidateCodeFailure
    object NotFound : ValidateCodeFailure
    object Technical : ValidateCodeFailure
    object TooManyAttempts : ValidateCodeFailure
}
