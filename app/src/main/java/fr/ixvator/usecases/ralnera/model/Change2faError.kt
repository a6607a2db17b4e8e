/*
 * Sealed set of singleton errors, so a when over them is exhaustive.
 */
package fr.ixvator.usecases.ralnera.model

sealed class Change2faError {
    object Network : Change2faError()
    object PhoneAlreadyUsed : Change2faError()
    object Technical : Change2faError()
    object TooManyAttempts : Change2faError()
}
