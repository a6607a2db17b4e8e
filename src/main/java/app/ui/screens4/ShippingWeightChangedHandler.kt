/*
 * Passes a new weight to selectWeight without touching the package size or launching validation.
 */
package app.ui.screens4

import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingViewModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingWeightUIModel

class ShippingWeightChangedHandler(private val viewModel: ShippingViewModel) :
    Function1<ShippingWeightUIModel, Unit> {
    override fun invoke(weight: ShippingWeightUIModel) {
        viewModel.selectWeight(weight)
    }
}
