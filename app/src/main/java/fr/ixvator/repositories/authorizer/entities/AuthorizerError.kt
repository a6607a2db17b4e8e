/*
 * Sealed error type with two singleton cases: Network and Technical.
 */
package fr.ixvator.repositories.authorizer.entities

sealed class AuthorizerError {
    object Network : AuthorizerError()
    object Technical : AuthorizerError()
}
