/*
 * Acts as a no-argument click callback that forwards each call to the view model's
 * abort-availabilities-confirmation handler.
 */
package fr.ixvator.features.gardalio.ui.compose

import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel

class AbortAvailabilitiesConfirmationClick(
    private val viewModel: MeldeVikViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onAbortAvailabilitiesConfirmationButtonClick()
    }
}
