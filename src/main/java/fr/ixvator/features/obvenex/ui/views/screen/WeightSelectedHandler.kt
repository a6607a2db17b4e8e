/*
 * Lets ShippingScreenEvents be handed over as a plain (ShippingWeightUIModel) -> Unit callback
 * object. Each call passes the model unchanged to onWeightSelected and returns nothing itself.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingWeightUIModel
import fr.ixvator.features.obvenex.ui.pages.shipping.events.ShippingScreenEvents

/**
 * Forwards the selected shipping weight to [ShippingScreenEvents.onWeightSelected].
 *
 * @see ShippingWeightUIModel
 */
internal class WeightSelectedHandler(
    private val events: ShippingScreenEvents,
) : (ShippingWeightUIModel) -> Unit {
    override operator fun invoke(
        shippingWeightUIModel: ShippingWeightUIModel,
    ) {
        events.onWeightSelected(
            shippingWeightUIModel,
        )
    }
}
