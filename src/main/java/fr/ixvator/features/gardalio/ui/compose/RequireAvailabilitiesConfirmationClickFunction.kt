/*
 * No-argument callback that forwards each call to the view model's
 * onRequireAvailabilitiesConfirmationButtonClick, with no other logic.
 */
package fr.ixvator.features.gardalio.ui.compose

import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel

internal class RequireAvailabilitiesConfirmationClickFunction(
    private val viewModel: MeldeVikViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onRequireAvailabilitiesConfirmationButtonClick()
    }
}
