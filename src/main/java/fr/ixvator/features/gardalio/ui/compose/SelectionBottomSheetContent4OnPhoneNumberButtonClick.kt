/*
 * Forwards the phone number button's behavior value unchanged to the view model as a
 * single-argument function object, so the view model acts on whichever behavior is passed.
 */
package fr.ixvator.features.gardalio.ui.compose

import fr.ixvator.features.gardalio.entities.TripperPhoneNumberButtonBehavior
import fr.ixvator.features.gardalio.ui.MeldeVikSelectionDetailsViewModel

internal class SelectionBottomSheetContent4OnPhoneNumberButtonClick(
    private val viewModel: MeldeVikSelectionDetailsViewModel
) : (TripperPhoneNumberButtonBehavior) -> Unit {

    override fun invoke(behavior: TripperPhoneNumberButtonBehavior) {
        viewModel.onPhoneNumberButtonClick(behavior)
    }
}
