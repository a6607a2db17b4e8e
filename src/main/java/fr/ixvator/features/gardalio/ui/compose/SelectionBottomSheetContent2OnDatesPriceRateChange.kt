/*
 * Forwards the isDayRate flag unchanged to the view model's onRateTypeChecked, as a (Boolean) ->
 * Unit function object.
 */
package fr.ixvator.features.gardalio.ui.compose

import fr.ixvator.features.gardalio.ui.MeldeVikSelectionDetailsViewModel

internal class SelectionBottomSheetContent2OnDatesPriceRateChange(
    private val viewModel: MeldeVikSelectionDetailsViewModel
) : (Boolean) -> Unit {

    override fun invoke(isDayRate: Boolean) {
        viewModel.onRateTypeChecked(isDayRate)
    }
}
