/*
 * Fetches an agreement's payout status straight from the DaltaDorRepository; no mapping is added,
 * so the status or any error reaches the caller exactly as the repository produced it.
 */
package fr.ixvator.domains.p2pvehicle.usecases.transaction

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.vehiclecore.model.PayoutStatus
import javax.inject.Inject

class GetPayoutStatusUseCaseImpl @Inject constructor(
    private val repository: DaltaDorRepository
) : GetPayoutStatusUseCase {
    override suspend fun invoke(agreementId: String): ResultOf<PayoutStatus, P2PVehicleError> {
        return repository.getPayoutStatus(agreementId)
    }
}
