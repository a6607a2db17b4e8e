/*
 * Opens the availabilities-confirmation sheet, then tells the view model it was displayed.
 */
package fr.ixvator.features.gardalio.ui.compose

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel

internal suspend fun showAvailabilitiesConfirmationModal(
    availabilitiesConfirmationBottomSheetState: ModalBottomSheetState,
    meldeVikViewModel: MeldeVikViewModel
) {
    availabilitiesConfirmationBottomSheetState.show()
    // Reached only after show() returns, so the notification follows the opening call.
    meldeVikViewModel.onAvailabilitiesConfirmationModalDisplay()
}
