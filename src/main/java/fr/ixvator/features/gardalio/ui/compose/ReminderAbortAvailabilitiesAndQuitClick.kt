/*
 * Outlined-button callback for the reminder sheet that forwards the click to the view model's
 * abort-and-quit handler and does not touch any sheet itself.
 */
package fr.ixvator.features.gardalio.ui.compose

import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel

internal class ReminderAbortAvailabilitiesAndQuitClick(
    private val meldeVikViewModel: MeldeVikViewModel,
) : () -> Unit {
    override fun invoke() {
        meldeVikViewModel.onAbortAvailabilitiesConfirmationAndQuitButtonClick()
    }
}
