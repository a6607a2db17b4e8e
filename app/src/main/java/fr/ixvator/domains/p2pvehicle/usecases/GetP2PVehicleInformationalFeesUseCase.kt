/*
 * Declares a parameterless suspend call that yields the informational fee list or a
 * P2PVehicleError as ResultOf.
 */
package fr.ixvator.domains.p2pvehicle.usecases

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.vehiclecore.model.InformationalFee

interface GetP2PVehicleInformationalFeesUseCase {
    suspend operator fun invoke(): ResultOf<List<InformationalFee>, P2PVehicleError>
}
