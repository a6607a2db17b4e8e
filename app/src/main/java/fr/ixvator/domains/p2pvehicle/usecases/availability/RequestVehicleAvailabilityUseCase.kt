/*
 * Contract for asking for a vehicle's availability on an agreement, yielding Unit or a
 * P2PVehicleError.
 */
package fr.ixvator.domains.p2pvehicle.usecases.availability

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.libraries.resultof.ResultOf

interface RequestVehicleAvailabilityUseCase {
    suspend operator fun invoke(
        agreementId: String,
    ): ResultOf<Unit, P2PVehicleError>
}
