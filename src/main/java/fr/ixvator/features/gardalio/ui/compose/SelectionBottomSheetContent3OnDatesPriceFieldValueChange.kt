/*
 * Forwards a price field and its new value to the view model's onPriceFieldValueChange; a null
 * price is passed on rather than filtered, so the view model decides how to treat it.
 */
package fr.ixvator.features.gardalio.ui.compose

import fr.ixvator.core.Price
import fr.ixvator.features.gardalio.ui.MeldeVikSelectionDetailsViewModel
import fr.ixvator.features.gardalio.ui.compose.selection.PriceField

internal class SelectionBottomSheetContent3OnDatesPriceFieldValueChange(
    private val viewModel: MeldeVikSelectionDetailsViewModel
) : (PriceField, Price?) -> Unit {

    override fun invoke(priceFieldType: PriceField, price: Price?) {
        viewModel.onPriceFieldValueChange(priceFieldType, price)
    }
}
