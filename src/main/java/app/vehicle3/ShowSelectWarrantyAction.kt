/*
 * Screen action asking to open warranty selection, carrying the agreement, warranty type, vehicle
 * ad info and entry point.
 */
package app.vehicle3

import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.core.vehicle.WarrantyType
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint

data class ShowSelectWarrantyAction(
    val agreement: Agreement,
    val warrantyType: WarrantyType,
    val vehicleAdInfo: VehicleAdInfo,
    val from: P2PVehicleEntryPoint,
) : ScreenAction
