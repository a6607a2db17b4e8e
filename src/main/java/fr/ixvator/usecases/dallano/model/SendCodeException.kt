/*
 * Three singleton failures for sending a code; the class is sealed, so a `when` over them can be
 * exhaustive.
 */
package fr.ixvator.usecases.dallano.model

sealed class SendCodeException : Exception() {
    object TooManyAttemptsException : SendCodeException()
    object TechnicalException : SendCodeException()
    object NetworkException : SendCodeException()
}
