/*
 * Fetches an agreement by ad id and turns a not-found failure into a successful null, so callers
 * can treat a missing agreement as a normal outcome.
 */
package fr.ixvator.domains.p2pvehicle.usecases.agreement

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.failureOrNull
import fr.ixvator.core.p2pvehicle.Agreement
import javax.inject.Inject

class GetDaltaDorByAdIdUseCaseImpl @Inject constructor(
    private val daltaDorRepository: DaltaDorRepository
) : GetDaltaDorByAdIdUseCase {
    override suspend operator fun invoke(adId: String): ResultOf<Agreement?, P2PVehicleError> {
        val result = daltaDorRepository.getAgreementByAdId(adId)
        // Only NotFoundError is converted; every other failure, and every success, is returned as
        // is.
        return if (result.isFailure && result.failureOrNull() == P2PVehicleError.NotFoundError) {
            ResultOf.Success(null)
        } else {
            result
        }
    }
}
