/*
 * Fetches an agreement by its id by delegating directly to DaltaDorRepository.getAgreement.
 */
package fr.ixvator.domains.p2pvehicle.usecases.agreement

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.core.p2pvehicle.Agreement
import javax.inject.Inject

class GetDaltaDorUseCaseImpl @Inject constructor(
    private val daltaDorRepository: DaltaDorRepository
) : GetDaltaDorUseCase {
    override suspend operator fun invoke(agreementId: String): ResultOf<Agreement, P2PVehicleError> {
        // Unlike the by-ad-id lookup, a not-found result is not turned into null here; it reaches
        // the caller as a failure.
        return daltaDorRepository.getAgreement(agreementId)
    }
}
