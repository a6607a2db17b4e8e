/*
 * Implements warranty selection by passing the agreement id and chosen warranty unchanged to the
 * injected repository, whose ResultOf is returned as is.
 */
package fr.ixvator.domains.p2pvehicle.usecases.warranty

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.core.p2pvehicle.Warranty
import javax.inject.Inject

/**
 * Keeps no state of its own, so every call reaches the repository and the outcome depends on it
 * alone.
 */
class SelectWarrantyUseCaseImpl @Inject constructor(
    private val repository: DaltaDorRepository
) : SelectWarrantyUseCase {

    override suspend operator fun invoke(
        agreementId: String,
        warranty: Warranty
    ): ResultOf<Agreement, P2PVehicleError> {
        // Delegates directly to the repository. Failures are returned as P2PVehicleError.
        return repository.updateAgreementSelectedWarranty(
            agreementId,
            warranty
        )
    }
}
