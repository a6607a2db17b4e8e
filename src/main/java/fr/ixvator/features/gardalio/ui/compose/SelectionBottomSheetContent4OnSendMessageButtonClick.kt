/*
 * Calls onGoToMessagingButtonClick on the view model once per invocation, as a no-argument
 * function object holding no state of its own.
 */
package fr.ixvator.features.gardalio.ui.compose

import fr.ixvator.features.gardalio.ui.MeldeVikSelectionDetailsViewModel

// The send-message button opens the messaging screen.
internal class SelectionBottomSheetContent4OnSendMessageButtonClick(
    private val viewModel: MeldeVikSelectionDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onGoToMessagingButtonClick()
    }
}
