/*
 * Opens the carrier selection subpage from a Loaded shipping screen and does nothing in any other
 * state. It packs the carriers for the current size, the first custom delivery, the ad price and
 * the selected weight into RennoLinInput, then schedules the navigation through cache. The
 * modify-carriers tap is tracked afterwards.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping

import fr.ixvator.features.obvenex.ui.pages.shipping.entities.DeliveryOptionUi
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingOptionsHelper
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection.RennoLinInput
import app.deposit.NavigateToCarriersSelection

internal suspend fun ShippingViewModel.modifyCarriers() {
    val currentState = getScreenState()
    if (currentState !is ShippingScreenState.Loaded) return
    val currentOptions = currentState.options

    // Only Carrier entries are passed on; other delivery option types are dropped here.
    val selectedShippingOptions = currentOptions.getDeliveryOptionsForSize().filterIsInstance<DeliveryOptionUi.Carrier>()
    val firstFaceToFaceOption = currentOptions.firstCustomDelivery
    val currentAdPrice = currentOptions.adPrice
    // The weight may be null, and the input then receives null grams.
    val weight = ShippingOptionsHelper.findSelectedWeight(currentOptions.getWeightListForSize(null))
    val navigateToCarriersSelection = NavigateToCarriersSelection(
        input = RennoLinInput(selectedShippingOptions, firstFaceToFaceOption, currentAdPrice, weight?.weightInGrams),
    )

    cache.scheduleUpdate(navigateToCarriersSelection)
    // Tracking re-reads the screen state after scheduling the navigation and runs only if it is
    // still Loaded.
    if (getScreenState() is ShippingScreenState.Loaded) {
        dispatcher.trackModifyCarriers(
            buildRequest()?.copyWithAdInsertion(
                fragmentName = "shipping_step_modify_carriers",
                zoneName = "event_cta",
                componentName = "modify",
            )
        )
    }
}
