/*
 * Runs a two-step login: the authorize handler turns the secure login cookie into a code, the
 * retrieve-tokens handler exchanges that code for an access and refresh token pair, and only then
 * are both tokens written to the token provider.
 */
package fr.ixvator.usecases.authorizer

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.flatMap
import fr.ixvator.libraries.resultof.map
import fr.ixvator.libraries.tokenprovider.TokenProvider
import fr.ixvator.usecases.authorizer.entities.AuthorizerError
import fr.ixvator.usecases.authorizer.injection.AuthorizeHandler
import fr.ixvator.usecases.authorizer.injection.RetrieveTokensHandler
import javax.inject.Inject

class AuthorizeAndStoreTokensUseCase @Inject constructor(
    val tokenProvider: TokenProvider,
    val authorizeHandler: AuthorizeHandler,
    val retrieveTokensHandler: RetrieveTokensHandler
) {

    suspend operator fun invoke(secureLoginCookie: String): ResultOf<Unit, AuthorizerError> {
        // A failure from either handler short-circuits the chain, so no token is stored and the
        // caller receives that error.
        return authorizeHandler(secureLoginCookie)
            .flatMap { retrieveTokensHandler(it) }
            .map { (accessToken, refreshToken) ->
                tokenProvider.setAccessToken(accessToken)
                tokenProvider.setRefreshToken(refreshToken)
            }
    }

}
