/*
 * Navigates to settings for the ad of viewModel, passing the enabled flag of the MeldeVikUIModel
 * given as argument.
 */
package app.gardalio.ui

import F4.E_2
import app.welletra.MeldeVikViewModel2
import fr.ixvator.features.gardalio.entities.MeldeVikUIModel

class CalendarModelHandler(
    val navigator: E_2,
    val viewModel: MeldeVikViewModel2,
    val caseIndex: Int
) : (Any?) -> Any? {

    /**
     * Both case indexes make the same call; p1 must be a MeldeVikUIModel, otherwise the cast
     * throws.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val uiModel = p1 as MeldeVikUIModel
                navigateToSettings(navigator, viewModel.adId, uiModel.isEnabled)
                return Unit
            }
            else -> {
                val uiModel2 = p1 as MeldeVikUIModel
                navigateToSettings(navigator, viewModel.adId, uiModel2.isEnabled)
                return Unit
            }
        }
    }
}
