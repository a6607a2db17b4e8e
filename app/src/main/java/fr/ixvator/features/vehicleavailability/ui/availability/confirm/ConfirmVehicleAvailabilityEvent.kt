/*
 * Lists the events this confirmation flow can emit: dismiss, show a default error, or open a
 * conversation for an ad and seller.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.confirm

internal sealed interface ConfirmVehicleAvailabilityEvent {
    object Dismiss : ConfirmVehicleAvailabilityEvent
    object ShowDefaultError : ConfirmVehicleAvailabilityEvent
    data class ShowConversation(val adId: String, val sellerId: String) : ConfirmVehicleAvailabilityEvent
}
