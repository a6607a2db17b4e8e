/*
 * Creates a warranty subscription by handing all four arguments to DaltaDorRepository and
 * returning its ResultOf untouched. Nothing here validates the input, so callers must check the
 * fields before calling.
 */
package fr.ixvator.domains.p2pvehicle.usecases.warranty

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.vehiclecore.model.WarrantySubscription
import javax.inject.Inject

class CreateWarrantySubscriptionUseCaseImpl @Inject constructor(
    private val repository: DaltaDorRepository
) : CreateWarrantySubscriptionUseCase {

    override suspend operator fun invoke(
        agreementId: String,
        firstname: String,
        lastname: String,
        mileage: Int
    ): ResultOf<WarrantySubscription, P2PVehicleError> {
        // The arguments are positional, so the repository's parameter order must stay agreement
        // id, first name, last name, mileage.
        return repository.createWarrantySubscription(
            agreementId,
            firstname,
            lastname,
            mileage
        )
    }
}
