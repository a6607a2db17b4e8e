/*
 * Forwards each hasConfirmed value to onAvailabilityChecked, the same view model handler the
 * Content2 availability callback calls.
 */
package fr.ixvator.features.gardalio.ui.compose

import fr.ixvator.features.gardalio.ui.MeldeVikSelectionDetailsViewModel

internal class SelectionBottomSheetContent3OnDatesAvailabilitiesChange(
    private val viewModel: MeldeVikSelectionDetailsViewModel
) : (Boolean) -> Unit {

    override fun invoke(hasConfirmed: Boolean) {
        viewModel.onAvailabilityChecked(hasConfirmed)
    }
}
