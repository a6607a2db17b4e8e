/*
 * Effect opening the vehicle availability screen for an agreement, with its ad info and entry
 * point.
 */
package app.daltador

import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint

data class ShowVehicleAvailabilityBuyer(
    val isBuyerRequest: Boolean,
    val agreementId: String,
    val adInfo: VehicleAdInfo,
    val from: P2PVehicleEntryPoint,
) : BaseRenderer()
