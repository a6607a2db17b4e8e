/*
 * Submits a P2P vehicle proposal by handing the encoded string, neither decoded nor checked here,
 * to DaltaDorRepository.proposal and returning its result unchanged.
 */
package fr.ixvator.domains.p2pvehicle.usecases.availability

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

internal class ProposeP2PVehicleUseCaseImpl @Inject constructor(
    private val repository: DaltaDorRepository,
) : ProposeP2PVehicleUseCase {

    override suspend fun invoke(encodedData: String): ResultOf<Unit, P2PVehicleError> =
        repository.proposal(encodedData)
}
