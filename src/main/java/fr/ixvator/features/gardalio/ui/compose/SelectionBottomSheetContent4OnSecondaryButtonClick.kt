/*
 * Calls the view model's secondary button handler each time this no-argument function object is
 * invoked, with no checks of its own.
 */
package fr.ixvator.features.gardalio.ui.compose

import fr.ixvator.features.gardalio.ui.MeldeVikSelectionDetailsViewModel

internal class SelectionBottomSheetContent4OnSecondaryButtonClick(
    private val viewModel: MeldeVikSelectionDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onSecondaryButtonClick()
    }
}
