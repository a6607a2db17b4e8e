/*
 * Closed set of authorizer use-case failures: network or technical.
 */
package fr.ixvator.usecases.authorizer.entities

sealed class AuthorizerError {
    object Network : AuthorizerError()
    object Technical : AuthorizerError()
}
