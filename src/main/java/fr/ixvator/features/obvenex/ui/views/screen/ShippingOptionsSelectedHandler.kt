/*
 * Lets ShippingScreenEvents be passed where a (List<String>, String) -> Unit callback is expected.
 * Each call forwards both arguments, unchanged and in the same order, to
 * onShippingOptionsSelected.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import fr.ixvator.features.obvenex.ui.pages.shipping.events.ShippingScreenEvents

/**
 * Forwards the selected shipping options to [ShippingScreenEvents.onShippingOptionsSelected].
 */
internal class ShippingOptionsSelectedHandler(
    private val events: ShippingScreenEvents,
) : (List<String>, String) -> Unit {
    override operator fun invoke(
        shippingOptions: List<String>,
        selectedOption: String,
    ) {
        events.onShippingOptionsSelected(
            shippingOptions,
            selectedOption,
        )
    }
}
