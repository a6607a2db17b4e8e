/*
 * Exchanges an authorization code for tokens through the authorizer repository and turns the
 * repository's answer into a Tokens value for the use-case layer.
 */
package fr.ixvator.usecases.authorizer

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.asFailure
import fr.ixvator.libraries.resultof.asSuccess
import fr.ixvator.libraries.resultof.flatMap
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.repositories.authorizer.AuthorizerRepository
import fr.ixvator.usecases.authorizer.entities.AuthorizerError
import auth.tokens.Tokens
import fr.ixvator.usecases.authorizer.mapper.toTokens
import fr.ixvator.usecases.authorizer.mapper.toUseCaseError
import javax.inject.Inject

class RetrieveTokensUseCase @Inject constructor(
    val repository: AuthorizerRepository
) {

    suspend operator fun invoke(code: String): ResultOf<Tokens, AuthorizerError> {
        return repository.exchangeCodeWithToken(code)
            .mapFailure { it.toUseCaseError() }
            .flatMap {
                // If the toTokens conversion throws, the exception is caught and reported as a
                // Technical failure.
                runCatching {
                    it.toTokens().asSuccess()
                }.getOrElse {
                    AuthorizerError.Technical.asFailure()
                }
            }
    }
}
