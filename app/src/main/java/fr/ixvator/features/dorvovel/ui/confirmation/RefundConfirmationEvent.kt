/*
 * Navigation outcomes that the refund confirmation view model emits for its screen to handle.
 */
package fr.ixvator.features.dorvovel.ui.confirmation

internal sealed interface RefundConfirmationEvent {
    data class ShowVehicleAds(val requestId: Long) : RefundConfirmationEvent
    object ShowDefaultError : RefundConfirmationEvent
    object Dismiss : RefundConfirmationEvent
}
