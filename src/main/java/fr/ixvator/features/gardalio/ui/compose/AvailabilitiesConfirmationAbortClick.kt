/*
 * Handles an abort of the availabilities confirmation. It first tells the view model about the
 * abort, then hides the confirmation bottom sheet in a coroutine on the given scope.
 */
package fr.ixvator.features.gardalio.ui.compose

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AvailabilitiesConfirmationAbortClick(
    private val meldeVikViewModel: MeldeVikViewModel,
    private val coroutineScope: CoroutineScope,
    private val availabilitiesConfirmationBottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        meldeVikViewModel.onAbortAvailabilitiesConfirmationButtonClick()

        // The view model is notified synchronously before this launch, while the sheet hide only
        // starts here and may finish after invoke returns.
        coroutineScope.launch {
            availabilitiesConfirmationBottomSheetState.hide()
        }
    }
}
