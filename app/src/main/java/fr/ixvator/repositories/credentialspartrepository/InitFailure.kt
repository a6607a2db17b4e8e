/*
 * Lists the fixed failure outcomes of init as singleton objects of a sealed class, so a when over
 * them can be exhaustive.
 */
package fr.ixvator.repositories.credentialspartrepository

sealed class InitFailure {
    object BadEmailFormat : InitFailure()
    object EmailAlreadyExists : InitFailure()
    object Forbidden : InitFailure()
    object Network : InitFailure()
    object Technical : InitFailure()
    object TooManyRequest : InitFailure()
}
