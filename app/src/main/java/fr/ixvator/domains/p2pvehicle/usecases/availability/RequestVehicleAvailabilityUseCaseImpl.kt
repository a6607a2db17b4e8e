/*
 * Requests vehicle availability for an agreement by forwarding its id to
 * DaltaDorRepository.requestVehicleAvailability. There is no validation or retry here, so callers
 * get the repository's result directly.
 */
package fr.ixvator.domains.p2pvehicle.usecases.availability

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

internal class RequestVehicleAvailabilityUseCaseImpl @Inject constructor(
    private val repository: DaltaDorRepository,
) : RequestVehicleAvailabilityUseCase {

    override suspend fun invoke(agreementId: String): ResultOf<Unit, P2PVehicleError> =
        repository.requestVehicleAvailability(agreementId)
}
