/*
 * Failure types returned by both account-creation use cases; TechnicalException also covers
 * responses that fail to map.
 */
package fr.ixvator.usecases.accountcreation.entities

sealed class CreateAccountWithCodeException {
    object AccountAlreadyExistException : CreateAccountWithCodeException()
    object TechnicalException : CreateAccountWithCodeException()
    object NetworkException : CreateAccountWithCodeException()
    data class FormException(val errors: CreateAccountFormErrors?) : CreateAccountWithCodeException()
}
