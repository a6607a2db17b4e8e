/*
 * Converts repository-layer results for the authorizer use cases: reads the code query parameter
 * from a response's location header and maps repository errors onto use-case AuthorizerError
 * values.
 */
package fr.ixvator.usecases.authorizer.mapper

import fr.ixvator.libraries.standardlibraryextensions.queryParams
import fr.ixvator.usecases.authorizer.entities.AuthorizerError
import retrofit2.Response
import fr.ixvator.repositories.authorizer.entities.AuthorizerError as AuthorizerRepositoryError

const val AUTHORIZER_CODE_KEY = "code"
const val LOCATION_HEADER_KEY = "location"

// Extracts the authorization code from the query parameters of the redirect location header
internal fun Response<Unit>.toAuthorizerCode(): String {
    // A missing header throws IllegalStateException instead of returning a failure result.
    val locationHeaderValue = headers()[LOCATION_HEADER_KEY]
        ?: error("No location in header response found")

    // Takes the first parameter named code; if there is none, requireNotNull throws
    // IllegalArgumentException.
    return requireNotNull(locationHeaderValue.queryParams.firstOrNull { it.first == AUTHORIZER_CODE_KEY }?.second)
}

internal fun AuthorizerRepositoryError.toUseCaseError() =
    when(this) {
        AuthorizerRepositoryError.Technical -> AuthorizerError.Technical
        AuthorizerRepositoryError.Network -> AuthorizerError.Network
    }
