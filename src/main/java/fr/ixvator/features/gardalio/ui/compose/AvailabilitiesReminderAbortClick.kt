/*
 * Handles an abort from the availabilities reminder sheet. It calls the same view model abort
 * handler as the confirmation abort, and differs only in which sheet state it hides.
 */
package fr.ixvator.features.gardalio.ui.compose

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AvailabilitiesReminderAbortClick(
    private val meldeVikViewModel: MeldeVikViewModel,
    private val coroutineScope: CoroutineScope,
    private val availabilitiesConfirmationReminderBottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        meldeVikViewModel.onAbortAvailabilitiesConfirmationButtonClick()

        // The hide runs in a launched coroutine, so invoke returns before the reminder sheet has
        // finished closing.
        coroutineScope.launch {
            availabilitiesConfirmationReminderBottomSheetState.hide()
        }
    }
}
