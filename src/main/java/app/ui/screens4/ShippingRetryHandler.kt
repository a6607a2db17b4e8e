/*
 * Launches ShippingValidateCoroutine with 2 as its third argument on every call, without changing
 * any state first.
 */
package app.ui.screens4

import androidx.lifecycle.viewModelScope
import app.room.tracker.CoroutineLauncher
import app.coroutines3.ShippingValidateCoroutine
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingViewModel

class ShippingRetryHandler(private val viewModel: ShippingViewModel) : Function0<Unit> {
    override fun invoke() {
        CoroutineLauncher.launch(viewModel.viewModelScope, ShippingValidateCoroutine(viewModel, null, 2))
    }
}
