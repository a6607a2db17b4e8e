/*
 * Denies vehicle availability by passing the agreement id unchanged to
 * DaltaDorRepository.denyVehicleAvailability and returning its result, success or P2PVehicleError,
 * as is.
 */
package fr.ixvator.domains.p2pvehicle.usecases.availability

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

internal class DenyVehicleAvailabilityUseCaseImpl @Inject constructor(
    private val repository: DaltaDorRepository,
) : DenyVehicleAvailabilityUseCase {

    override suspend fun invoke(agreementId: String): ResultOf<Unit, P2PVehicleError> =
        repository.denyVehicleAvailability(agreementId)
}
