/*
 * Authorizes a secure login cookie through the authorizer repository and turns the repository's
 * answer into an authorization code string for the use-case layer.
 */
package fr.ixvator.usecases.authorizer

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.asFailure
import fr.ixvator.libraries.resultof.asSuccess
import fr.ixvator.libraries.resultof.flatMap
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.repositories.authorizer.AuthorizerRepository
import fr.ixvator.usecases.authorizer.entities.AuthorizerError
import fr.ixvator.usecases.authorizer.mapper.toAuthorizerCode
import fr.ixvator.usecases.authorizer.mapper.toUseCaseError
import javax.inject.Inject

class AuthorizeUseCase @Inject constructor(
    val repository: AuthorizerRepository
) {

    suspend operator fun invoke(secureLoginCookie: String): ResultOf<String, AuthorizerError> {
        // Repository errors are translated into use-case errors first, and a failure skips the
        // flatMap below.
        return repository.authorize(secureLoginCookie)
            .mapFailure { it.toUseCaseError() }
            .flatMap {
                // If converting the repository result throws, the exception is caught and reported
                // as a Technical failure.
                runCatching {
                    it.toAuthorizerCode().asSuccess()
                }.getOrElse {
                    AuthorizerError.Technical.asFailure()
                }
            }
    }
}
