/*
 * Tracks the carrier modal's deactivate button by adding page, event, CTA and carrier id to the
 * view model's request, then passing the result to its dispatcher.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping

import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingOptionsHelper

class SendCarrierModalDeactivateEvent(private val viewModel: ShippingViewModel) {
    suspend operator fun invoke() {
        val currentState = viewModel.screenState
        // Nothing is tracked until the screen has loaded, because the carrier id is read from the
        // loaded options.
        if (currentState !is ShippingScreenState.Loaded) return

        val dataToSend = viewModel.buildRequest()?.copyWithAdInsertion(
            page = "xl_carrier_modal",
            event = "event_cta",
            cta = "deactivate",
            carrierId = ShippingOptionsHelper.findRelaisColisId((viewModel.screenState as ShippingScreenState.Loaded).options)
        )

        viewModel.dispatcher.trackXlCarrierModalDeactivate(dataToSend)
    }
}
