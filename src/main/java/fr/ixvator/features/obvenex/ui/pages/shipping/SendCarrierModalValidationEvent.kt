/*
 * Tracks the carrier modal's validation button by adding page, event, CTA and carrier id to the
 * view model's request, then passing the result to its dispatcher.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping

import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingOptionsHelper

class SendCarrierModalValidationEvent(private val viewModel: ShippingViewModel) {
    suspend operator fun invoke() {
        val currentState = viewModel.screenState
        // A screen that is not loaded has no options to take a carrier id from, so the call
        // returns without tracking.
        if (currentState !is ShippingScreenState.Loaded) return

        val dataToSend = viewModel.buildRequest()?.copyWithAdInsertion(
            page = "xl_carrier_modal",
            event = "event_cta",
            cta = "validation",
            carrierId = ShippingOptionsHelper.findRelaisColisId((viewModel.screenState as ShippingScreenState.Loaded).options)
        )

        viewModel.dispatcher.trackXlCarrierModalValidation(dataToSend)
    }
}
