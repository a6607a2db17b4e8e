/*
 * Translates the use-case authorizer error into the feature layer's own error type, case for case,
 * so feature code needs no use-case types.
 */
package fr.ixvator.features.dallatra.utils

import fr.ixvator.features.dallatra.entities.AuthorizerError
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.usecases.authorizer.entities.AuthorizerError as UseCaseAuthorizerError

fun UseCaseAuthorizerError.toFeatureAuthorizerError(): AuthorizerError {
    return when (this) {
        UseCaseAuthorizerError.Network -> AuthorizerError.Network
        UseCaseAuthorizerError.Technical -> AuthorizerError.Technical
    }.exhaustive
}
