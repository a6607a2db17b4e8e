/*
 * Contract for confirming a vehicle agreement by id, yielding Unit on success or a
 * P2PVehicleError.
 */
package fr.ixvator.domains.p2pvehicle.usecases.availability

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.libraries.resultof.ResultOf

interface ConfirmVehicleAvailabilityUseCase {
    suspend operator fun invoke(
        agreementId: String,
    ): ResultOf<Unit, P2PVehicleError>
}
