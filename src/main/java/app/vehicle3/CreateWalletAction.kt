/*
 * Screen action carrying the agreement id, vehicle ad info and entry point for wallet creation.
 */
package app.vehicle3

import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint

data class CreateWalletAction(
    val agreementId: String,
    val vehicleAdInfo: VehicleAdInfo,
    val from: P2PVehicleEntryPoint,
) : ScreenAction
