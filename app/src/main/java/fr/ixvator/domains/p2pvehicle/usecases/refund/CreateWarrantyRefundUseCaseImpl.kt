/*
 * Forwards a warranty refund request, made of an agreement id and a postal address, to the
 * DaltaDorRepository and returns its ResultOf unchanged, so any failure comes from the repository.
 */
package fr.ixvator.domains.p2pvehicle.usecases.refund

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class CreateWarrantyRefundUseCaseImpl @Inject constructor(
    private val repository: DaltaDorRepository
) : CreateWarrantyRefundUseCase {
    /**
     * addressLine2 is the only optional field and is passed on as given, null included.
     */
    override suspend fun invoke(
        agreementId: String,
        addressLine1: String,
        addressLine2: String?,
        city: String,
        postalCode: String
    ): ResultOf<Unit, P2PVehicleError> = repository.createWarrantyRefund(
        agreementId = agreementId,
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
        city = city,
        postalCode = postalCode
    )
}
