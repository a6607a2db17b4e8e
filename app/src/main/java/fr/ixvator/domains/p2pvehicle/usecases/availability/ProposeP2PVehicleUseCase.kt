/*
 * Contract for submitting a P2P vehicle proposal from an encoded string, yielding Unit or a
 * P2PVehicleError.
 */
package fr.ixvator.domains.p2pvehicle.usecases.availability

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.libraries.resultof.ResultOf

interface ProposeP2PVehicleUseCase {
    suspend operator fun invoke(
        encodedData: String,
    ): ResultOf<Unit, P2PVehicleError>
}
