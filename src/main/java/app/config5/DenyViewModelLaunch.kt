package app.config5

import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint

/**
 * Opens the conversation when the screen was opened from the ad view, otherwise closes the screen.
 */
internal suspend fun ConfirmVehicleUnavailabilityViewModel.sendInitialEvent() {
    // A missing entry point compares unequal to ADVIEW and falls through to a plain dismiss.
    if (savedStateHandle.get<P2PVehicleEntryPoint>("extra:from") == P2PVehicleEntryPoint.ADVIEW) {
        actions.send(ShowConversation(adId = agreement.listId, sellerId = agreement.sellerId))
    } else {
        actions.send(DefaultPolicy)
    }
}

/**
 * Asks the view layer to display the vehicle availability confirmation dialog.
 */
internal suspend fun ConfirmVehicleUnavailabilityViewModel.sendOblaRex() {
    // send suspends on the rendezvous channel until the UI collector takes the action.
    actions.send(
        ShowOblaRex(
            agreement = agreement,
            from = savedStateHandle.get<P2PVehicleEntryPoint>("extra:from")!!
        )
    )
}
