package app.config5

import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint

/**
 * Action sent to the view layer to display the vehicle availability confirmation dialog.
 */
data class ShowOblaRex(
    val agreement: Agreement,
    val from: P2PVehicleEntryPoint
) : PolicyGroup
