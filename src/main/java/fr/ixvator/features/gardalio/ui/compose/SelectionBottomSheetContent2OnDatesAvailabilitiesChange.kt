/*
 * Forwards each checked value unchanged to the view model's onAvailabilityChecked, as a (Boolean)
 * -> Unit function object.
 */
package fr.ixvator.features.gardalio.ui.compose

import fr.ixvator.features.gardalio.ui.MeldeVikSelectionDetailsViewModel

internal class SelectionBottomSheetContent2OnDatesAvailabilitiesChange(
    private val viewModel: MeldeVikSelectionDetailsViewModel
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        viewModel.onAvailabilityChecked(checked)
    }
}
