/*
 * Wraps a MeldeVikViewModel as a no-argument callback that forwards each call to onBackClick.
 */
package fr.ixvator.features.gardalio.ui.compose

import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel

internal class BackClickFunction(
    private val viewModel: MeldeVikViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onBackClick()
    }
}
