/*
 * Suspending function type exchanging a code string for Tokens or an AuthorizerError.
 */
package fr.ixvator.usecases.authorizer.injection

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.authorizer.entities.AuthorizerError
import auth.tokens.Tokens

fun interface RetrieveTokensHandler {
    suspend operator fun invoke(code: String): ResultOf<Tokens, AuthorizerError>
}
