/*
 * Click callback that only asks the view model to reset its current selection. It holds no other
 * state and hides no sheet.
 */
package fr.ixvator.features.gardalio.ui.compose

import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel

internal class WeeklyPriceHelpResetSelectionClick(
    private val meldeVikViewModel: MeldeVikViewModel,
) : () -> Unit {
    override fun invoke() {
        meldeVikViewModel.resetCurrentSelection()
    }
}
