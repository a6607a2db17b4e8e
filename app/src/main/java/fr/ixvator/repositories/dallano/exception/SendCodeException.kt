/*
 * Sealed set of singleton failures for sending a code, so a when covering all three needs no else
 * branch.
 */
package fr.ixvator.repositories.dallano.exception

sealed class SendCodeException : Exception() {
    object TooManyAttemptsException : SendCodeException()
    object TechnicalException : SendCodeException()
    object NetworkException : SendCodeException()
}
