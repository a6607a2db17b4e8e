/*
 * Contract for loading an ad's vehicle information by ad id, returned as a ResultOf holding either
 * VehicleAdInfo or a P2PVehicleError.
 */
package fr.ixvator.domains.p2pvehicle.usecases

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo

public interface GetVehicleAdInfoUseCase {
    public suspend operator fun invoke(adId: String): ResultOf<VehicleAdInfo, P2PVehicleError>
}
