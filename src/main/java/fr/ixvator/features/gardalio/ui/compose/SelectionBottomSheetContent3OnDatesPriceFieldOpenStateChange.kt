/*
 * Forwards which price field was opened or closed, together with its new open state, to the view
 * model as a two-argument function object, passing both values unchanged.
 */
package fr.ixvator.features.gardalio.ui.compose

import fr.ixvator.features.gardalio.ui.MeldeVikSelectionDetailsViewModel
import fr.ixvator.features.gardalio.ui.compose.selection.PriceField

internal class SelectionBottomSheetContent3OnDatesPriceFieldOpenStateChange(
    private val viewModel: MeldeVikSelectionDetailsViewModel
) : (PriceField, Boolean) -> Unit {

    override fun invoke(priceFieldType: PriceField, isOpen: Boolean) {
        viewModel.onPriceFieldOpenStateChange(priceFieldType, isOpen)
    }
}
