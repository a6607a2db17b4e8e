/*
 * Fetches the trust token from the repository, forcing a refresh when asked, and returns it as a
 * ResultOf. Repository failures are converted by mapToError before the result is examined. A
 * success is passed through mapToModel, and any Throwable it throws turns the result into a
 * Mapping failure. A failure is returned as already mapped. The use case keeps no state between
 * calls.
 */
package fr.ixvator.usecases.gettrusttoken

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.trust.TrustRepository
import fr.ixvator.usecases.gettrusttoken.model.TrustTokenError
import fr.ixvator.usecases.gettrusttoken.model.mapper.mapToError
import fr.ixvator.usecases.gettrusttoken.model.mapper.mapToModel
import javax.inject.Inject

class GetTrustTokenUseCase @Inject constructor(
    private val trustRepository: TrustRepository
) {

    suspend operator fun invoke(forceRefresh: Boolean = false): ResultOf<String, TrustTokenError> {
        val tokenResult = trustRepository.retrieveTrustToken(refresh = forceRefresh)
            .mapFailure { trustError ->
                mapToError(trustError)
            }
        // A token that fails to map is reported as a mapping error
        return when (tokenResult) {
            is ResultOf.Success -> try {
                ResultOf.Success(mapToModel(tokenResult.value))
            } catch (e: Throwable) {
                ResultOf.Failure(TrustTokenError.Mapping)
            }
            is ResultOf.Failure -> tokenResult
        }
    }
}
