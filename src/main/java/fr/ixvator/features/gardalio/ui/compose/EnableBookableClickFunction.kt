/*
 * No-argument callback that forwards every call to the view model's onEnableBookableButtonClick.
 */
package fr.ixvator.features.gardalio.ui.compose

import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel

internal class EnableBookableClickFunction(
    private val viewModel: MeldeVikViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onEnableBookableButtonClick()
    }
}
