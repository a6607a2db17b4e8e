/*
 * Turns a carrier checkbox change into a callback that carries that carrier's id.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import fr.ixvator.features.obvenex.ui.pages.shipping.entities.DeliveryOptionUi

class CarrierCheckedLambda(
    private val onCarrierCheckedChanged: (String) -> Unit,
    private val carrier: DeliveryOptionUi.Carrier,
) : Function1<Boolean, Unit> {

    override operator fun invoke(checked: Boolean) {
        // The checked value is dropped, so only the id is passed on.
        onCarrierCheckedChanged.invoke(carrier.id)
    }
}
