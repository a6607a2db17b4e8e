/*
 * Screen action asking to open the IBAN screen for an agreement.
 */
package app.vehicle3

import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint

data class ShowIbanAction(
    val agreement: Agreement,
    val from: P2PVehicleEntryPoint,
) : ScreenAction
