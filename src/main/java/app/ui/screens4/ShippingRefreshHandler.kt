/*
 * Launches ShippingModifyCarriersCoroutine in the view model's scope on every call, without
 * checking or changing the screen state.
 */
package app.ui.screens4

import androidx.lifecycle.viewModelScope
import app.room.tracker.CoroutineLauncher
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingModifyCarriersCoroutine
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingViewModel

class ShippingRefreshHandler(private val viewModel: ShippingViewModel) : Function0<Unit> {
    override fun invoke() {
        CoroutineLauncher.launch(viewModel.viewModelScope, ShippingModifyCarriersCoroutine(viewModel, null))
    }
}
