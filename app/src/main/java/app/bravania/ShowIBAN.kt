/*
 * A SummaryEvent data class that pairs an Agreement with a P2PVehicleEntryPoint held in from.
 */
package app.bravania

import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint

data class ShowIBAN(val agreement: Agreement, val from: P2PVehicleEntryPoint) : SummaryEvent
