/*
 * Bundles an agreement id, vehicle ad info and the entry point it came from.
 */
package fr.ixvator.libraries.vehiclecore.model

import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

data class CreateWalletData(
    val agreementId: String,
    val vehicleAdInfo: VehicleAdInfo,
    val from: P2PVehicleEntryPoint,
)
