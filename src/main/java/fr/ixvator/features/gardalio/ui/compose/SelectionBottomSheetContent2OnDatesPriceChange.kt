/*
 * Forwards each price, including null, unchanged to the view model's onPriceModified, as a
 * (Price?) -> Unit function object.
 */
package fr.ixvator.features.gardalio.ui.compose

import fr.ixvator.core.Price
import fr.ixvator.features.gardalio.ui.MeldeVikSelectionDetailsViewModel

internal class SelectionBottomSheetContent2OnDatesPriceChange(
    private val viewModel: MeldeVikSelectionDetailsViewModel
) : (Price?) -> Unit {

    override fun invoke(price: Price?) {
        viewModel.onPriceModified(price)
    }
}
