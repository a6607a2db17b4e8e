/*
 * Turns the repository's refund lookup for an agreement into a yes/no answer: any success becomes
 * true, a NotFoundError failure becomes false, and every other failure passes through.
 */
package fr.ixvator.domains.p2pvehicle.usecases.refund

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapSuccess
import javax.inject.Inject

class HasRefundUseCaseImpl @Inject constructor(
    private val repository: DaltaDorRepository
) : HasRefundUseCase {
    override suspend fun invoke(
        agreementId: String
    ): ResultOf<Boolean, P2PVehicleError> = repository.hasRefund(
        agreementId
    ).mapSuccess {
        // The refund payload is dropped; only its presence counts.
        true
    }.let {
        // A missing refund is reported as "no refund" rather than as an error
        if (it is ResultOf.Failure && it.value is P2PVehicleError.NotFoundError) {
            ResultOf.Success(false)
        } else {
            // Other failures, and the success already mapped to true, come back unchanged.
            it
        }
    }
}
