/*
 * Closed set of failures a two-factor change can report, each a singleton with no payload.
 */
package fr.ixvator.repositories.ralnera.exception

sealed class Change2faError {
    object PhoneAlreadyUsed : Change2faError()
    object TooManyAttempts : Change2faError()
    object Technical : Change2faError()
    object Network : Change2faError()
}
