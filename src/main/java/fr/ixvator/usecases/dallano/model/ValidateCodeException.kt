/*
 * Five singleton failures for validating a code; the class is sealed, so a `when` over them needs
 * no `else`, and each object carries no message.
 */
package fr.ixvator.usecases.dallano.model

sealed class ValidateCodeException : Exception() {
    object NotFound : ValidateCodeException()
    object InvalidCode : ValidateCodeException()
    object TooManyAttempts : ValidateCodeException()
    object Technical : ValidateCodeException()
    object Network : ValidateCodeException()
}
