/*
 * One-shot outcomes a screen can emit: close it, open a conversation for an ad and seller, show
 * ShowOblaRex with an agreement and entry point, or show the generic error.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.deny

import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

sealed interface ConfirmVehicleUnavailabilityEvent {
    object Dismiss : ConfirmVehicleUnavailabilityEvent
    data class ShowConversation(val adId: String, val sellerId: String) : ConfirmVehicleUnavailabilityEvent
    data class ShowOblaRex(val agreement: Agreement, val from: P2PVehicleEntryPoint) : ConfirmVehicleUnavailabilityEvent
    object ShowDefaultError : ConfirmVehicleUnavailabilityEvent
}
