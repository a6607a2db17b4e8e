/*
 * Primary-button callback for the reminder sheet that forwards the click to the view model's
 * confirm handler, with no sheet handling of its own.
 */
package fr.ixvator.features.gardalio.ui.compose

import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel

internal class ReminderConfirmAvailabilitiesClick(
    private val meldeVikViewModel: MeldeVikViewModel,
) : () -> Unit {
    override fun invoke() {
        meldeVikViewModel.onConfirmAvailabilitiesButtonClick()
    }
}
