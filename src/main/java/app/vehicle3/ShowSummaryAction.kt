/*
 * Screen action asking to open the summary screen for an agreement and its vehicle ad.
 */
package app.vehicle3

import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint

data class ShowSummaryAction(
    val agreement: Agreement,
    val vehicleAdInfo: VehicleAdInfo,
    val from: P2PVehicleEntryPoint,
) : ScreenAction
