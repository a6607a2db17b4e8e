/*
 * Action sent after a successful fetch, with the ad id and entry point.
 */
package app.actions7

import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint

internal data class ShowNextPayinStep(
    val agreementId: String,
    val from: P2PVehicleEntryPoint,
) : ShowAction
