/*
 * Callback that hands each clicked day model, unchanged, to the view model's onDayClicked.
 */
package fr.ixvator.features.gardalio.ui.compose

import fr.ixvator.features.gardalio.entities.MeldeVikDayUIModel
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel

internal class DayClickHandler(
    private val viewModel: MeldeVikViewModel,
) : (MeldeVikDayUIModel) -> Unit {
    override fun invoke(day: MeldeVikDayUIModel) {
        viewModel.onDayClicked(day)
    }
}
