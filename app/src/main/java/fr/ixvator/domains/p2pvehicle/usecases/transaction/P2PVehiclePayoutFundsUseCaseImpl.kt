/*
 * Pays out an agreement's funds by delegating directly to the repository's payoutFunds and
 * returning its success or P2PVehicleError unchanged, with no checks of its own.
 */
package fr.ixvator.domains.p2pvehicle.usecases.transaction

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class P2PVehiclePayoutFundsUseCaseImpl @Inject constructor(
    private val repository: DaltaDorRepository
) : P2PVehiclePayoutFundsUseCase {
    override suspend fun invoke(agreementId: String): ResultOf<Unit, P2PVehicleError> =
        repository.payoutFunds(agreementId)
}
