/*
 * Action bundling the agreement, its warranty type, the ad info and the entry point needed to show
 * a warranty choice.
 */
package app.actions7

import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.core.vehicle.WarrantyType
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint

internal data class ShowSelectWarranty(
    val agreement: Agreement,
    val warrantyType: WarrantyType,
    val adInfo: VehicleAdInfo,
    val from: P2PVehicleEntryPoint,
) : ShowAction
