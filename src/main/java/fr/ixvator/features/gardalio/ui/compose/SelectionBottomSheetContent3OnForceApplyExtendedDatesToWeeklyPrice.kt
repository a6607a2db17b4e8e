/*
 * Exposes the view model's force-apply-extended-dates-to-weekly-price action as a no-argument
 * function object, calling it once per invocation.
 */
package fr.ixvator.features.gardalio.ui.compose

import fr.ixvator.features.gardalio.ui.MeldeVikSelectionDetailsViewModel

internal class SelectionBottomSheetContent3OnForceApplyExtendedDatesToWeeklyPrice(
    private val viewModel: MeldeVikSelectionDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onForceApplyExtendedDatesToWeeklyPrice()
    }
}
