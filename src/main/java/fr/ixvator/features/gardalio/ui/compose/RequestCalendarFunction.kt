/*
 * No-argument callback that forwards every call to the view model's requestCalendar.
 */
package fr.ixvator.features.gardalio.ui.compose

import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel

internal class RequestCalendarFunction(
    private val viewModel: MeldeVikViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.requestCalendar()
    }
}
