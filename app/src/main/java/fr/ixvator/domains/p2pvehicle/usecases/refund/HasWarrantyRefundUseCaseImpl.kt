/*
 * Answers whether an agreement has a warranty refund by asking the repository, mapping any success
 * to true and a NotFoundError to false; every other failure is returned as a failure with the same
 * error.
 */
package fr.ixvator.domains.p2pvehicle.usecases.refund

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapSuccess
import javax.inject.Inject

class HasWarrantyRefundUseCaseImpl @Inject constructor(
    private val repository: DaltaDorRepository
) : HasWarrantyRefundUseCase {
    override suspend fun invoke(
        agreementId: String
    ): ResultOf<Boolean, P2PVehicleError> = repository.hasWarrantyRefund(
        agreementId
    ).mapSuccess {
        // Whatever the repository returns on success is ignored.
        true
    }.let {
        when (it) {
            is ResultOf.Success -> it
            // A missing warranty refund is reported as "no refund" rather than as an error
            is ResultOf.Failure -> if (it.value is P2PVehicleError.NotFoundError) {
                ResultOf.Success(false)
            } else {
                // Rebuilt as a new Failure carrying the same error value.
                ResultOf.Failure(it.value)
            }
        }
    }
}
