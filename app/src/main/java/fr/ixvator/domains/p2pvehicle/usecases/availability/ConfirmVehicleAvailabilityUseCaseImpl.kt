/*
 * Confirms a vehicle agreement by passing the given id straight to
 * DaltaDorRepository.confirmAgreement with no checks of its own, so any failure is the
 * repository's P2PVehicleError.
 */
package fr.ixvator.domains.p2pvehicle.usecases.availability

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

internal class ConfirmVehicleAvailabilityUseCaseImpl @Inject constructor(
    private val repository: DaltaDorRepository,
) : ConfirmVehicleAvailabilityUseCase {

    override suspend fun invoke(agreementId: String): ResultOf<Unit, P2PVehicleError> =
        repository.confirmAgreement(agreementId)
}
