package app.daltador

import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint

/**
 * Effect that opens the qualadex screen for an agreement; the handler waits for its result
 * instead of dismissing.
 */
data class ShowQualadex(
    val agreement: Agreement,
    val adInfo: VehicleAdInfo,
    val from: P2PVehicleEntryPoint,
) : BaseRenderer()
