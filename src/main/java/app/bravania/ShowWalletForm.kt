/*
 * Summary event carrying the wallet form's inputs: agreement id, vehicle ad info and entry point.
 */
package app.bravania

import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint

data class ShowWalletForm(
        val agreementId: String,
        val vehicleAdInfo: VehicleAdInfo,
        val from: P2PVehicleEntryPoint
    ) : SummaryEvent
