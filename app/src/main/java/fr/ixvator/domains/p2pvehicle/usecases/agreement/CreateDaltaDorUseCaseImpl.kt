/*
 * Creates an agreement for an ad by picking one of two repository calls according to a feature
 * flag.
 */
package fr.ixvator.domains.p2pvehicle.usecases.agreement

import fr.ixvator.config.entity.TransacMotorsFeatureFlags
import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.core.p2pvehicle.Agreement
import javax.inject.Inject

class CreateDaltaDorUseCaseImpl @Inject constructor(
    private val daltaDorRepository: DaltaDorRepository
) : CreateDaltaDorUseCase {
    override suspend operator fun invoke(adId: String): ResultOf<Agreement, P2PVehicleError> {
        // The flag is read on every invocation, so a change applies from the next call; both
        // branches return the repository result unchanged.
        return if (TransacMotorsFeatureFlags.TransacMotorsNewCreateUrl.isEnabled) {
            daltaDorRepository.createAgreement(adId)
        } else {
            daltaDorRepository.createAgreementOld(adId)
        }
    }
}
