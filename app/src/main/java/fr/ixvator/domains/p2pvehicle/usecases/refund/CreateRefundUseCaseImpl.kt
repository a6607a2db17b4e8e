/*
 * Creates a refund by forwarding the agreement id and the address fields to
 * DaltaDorRepository.createRefund and returning its result unchanged.
 */
package fr.ixvator.domains.p2pvehicle.usecases.refund

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

internal class CreateRefundUseCaseImpl @Inject constructor(
    private val repository: DaltaDorRepository,
) : CreateRefundUseCase {
    /**
     * Named arguments keep the address lines, city and postal code from being swapped, since they
     * all share the String type.
     */
    override suspend fun invoke(
        agreementId: String,
        addressLine1: String,
        addressLine2: String?,
        city: String,
        postalCode: String,
    ): ResultOf<Unit, P2PVehicleError> =
        repository.createRefund(
            agreementId = agreementId,
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            city = city,
            postalCode = postalCode,
        )
}
