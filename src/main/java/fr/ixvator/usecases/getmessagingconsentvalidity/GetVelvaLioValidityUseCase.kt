/*
 * Fetches a validity record from VelvaLioRepository and converts it into a ConsentValidity inside
 * a ResultOf. Conversion runs only when the fetch succeeds.
 */
package fr.ixvator.usecases.getmessagingconsentvalidity

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.velvalio.VelvaLioRepository
import fr.ixvator.usecases.getmessagingconsentvalidity.models.ConsentValidity
import fr.ixvator.usecases.getmessagingconsentvalidity.models.VelvaLioError
import fr.ixvator.usecases.getmessagingconsentvalidity.models.toConsentValidity
import javax.inject.Inject

class GetVelvaLioValidityUseCase @Inject constructor(
    private val velvaLioRepository: VelvaLioRepository
) {
    /**
     * Conversion errors are caught by mapCatching and, like repository failures, all map to the
     * single VelvaLioError value.
     */
    suspend operator fun invoke(): ResultOf<ConsentValidity, VelvaLioError> =
        velvaLioRepository.getVelvaLioValidity()
            .mapCatching {
                it.toConsentValidity()
            }.mapError {
                // The original cause is dropped here, so callers cannot tell a fetch failure from
                // a conversion failure.
                VelvaLioError
            }
}
