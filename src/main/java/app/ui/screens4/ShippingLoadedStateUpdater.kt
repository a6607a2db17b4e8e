/*
 * Writes a new step state into the shipping screen state, but only when that state is loaded.
 */
package app.ui.screens4

import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingCriterion
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingScreenState
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingViewModel

class ShippingLoadedStateUpdater(private val viewModel: ShippingViewModel) :
    Function1<ShippingCriterion?, Unit> {
    override fun invoke(stepState: ShippingCriterion?) {
        val state = viewModel.screenState
        // On any other screen state the value is dropped. A null argument is stored as stepState.
        when (state) {
            is ShippingScreenState.Loaded -> {
                viewModel.saveState(state.copy(stepState = stepState))
            }
            else -> {}
        }
    }
}
