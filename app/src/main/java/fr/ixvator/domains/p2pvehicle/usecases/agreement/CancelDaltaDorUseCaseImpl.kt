/*
 * Cancels an agreement by passing the id straight to DaltaDorRepository.cancel, with no validation
 * or mapping of its own.
 */
package fr.ixvator.domains.p2pvehicle.usecases.agreement

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class CancelDaltaDorUseCaseImpl @Inject constructor(
    private val repository: DaltaDorRepository
) : CancelDaltaDorUseCase {
    override suspend operator fun invoke(agreementId: String): ResultOf<Unit, P2PVehicleError> {
        // Any repository failure reaches the caller unchanged.
        return repository.cancel(agreementId)
    }
}
