/*
 * Tracks the display of the carrier modal: once the screen is loaded, it adds page, event
 * "display" and carrier id to the view model's request and passes the result to the dispatcher.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping

import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingOptionsHelper

class SendCarrierModalDisplayEvent(private val viewModel: ShippingViewModel) {
    suspend operator fun invoke() {
        val currentState = viewModel.screenState
        if (currentState !is ShippingScreenState.Loaded) return

        // If buildRequest returns null, the safe call skips the copy, and null is passed to the
        // dispatcher.
        val dataToSend = viewModel.buildRequest()?.copyWithAdInsertion(
            page = "xl_carrier_modal",
            event = "display",
            carrierId = ShippingOptionsHelper.findRelaisColisId((viewModel.screenState as ShippingScreenState.Loaded).options)
        )

        viewModel.dispatcher.trackXlCarrierModal(dataToSend)
    }
}
