/*
 * Opens the reminder sheet, then tells the view model it was displayed.
 */
package fr.ixvator.features.gardalio.ui.compose

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel

internal suspend fun showAvailabilitiesConfirmationReminderModal(
    availabilitiesConfirmationReminderBottomSheetState: ModalBottomSheetState,
    meldeVikViewModel: MeldeVikViewModel
) {
    availabilitiesConfirmationReminderBottomSheetState.show()
    // This is the same argument-free callback as the confirmation sheet, so the call itself does
    // not say which sheet opened.
    meldeVikViewModel.onAvailabilitiesConfirmationModalDisplay()
}
