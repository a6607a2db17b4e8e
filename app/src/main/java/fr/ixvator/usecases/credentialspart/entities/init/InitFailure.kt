/*
 * Closed set of reasons account creation init can fail, so a when over it needs no else.
 */
package fr.ixvator.usecases.credentialspart.entities.init

sealed class InitFailure {
    object BadEmailFormat : InitFailure()
    object Forbidden : InitFailure()
    object Network : InitFailure()
    object Technical : InitFailure()
    object TooManyRequest : InitFailure()
    object EmailAlreadyExists : InitFailure()
}
