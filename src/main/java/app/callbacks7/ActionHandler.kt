/*
 * Turns a one-argument callback into calls on DalbeViaViewModel. The handler is called directly as
 * a function, and the kind fixed at construction decides how the argument is read: as an index
 * into actions run in viewModelScope, or as a promo code for applyPromoCode.
 */
package app.callbacks7

import Nf0.E_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import dalbevia.DalbeViaViewModel
import dalbevia.DalbeViaViewModelCoroutine
import dalbevia.UpdatePaymentStateLambda

class ActionHandler(
    private val viewModel: DalbeViaViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    // Kind 0 receives an action index, any other kind receives a promo code.
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException for a non-Int argument; indices other than 0,
                // 1 and 2 do nothing.
                when (p1 as Int) {
                    0 -> E_2.C(viewModel.viewModelScope, UpdatePaymentStateLambda(viewModel, null, 0))
                    // Indices 1 and 2 launch the same coroutine type and differ only in its third
                    // constructor argument.
                    1 -> viewModel.viewModelScope.launch(
                        block = DalbeViaViewModelCoroutine(viewModel, null, 1)
                    )

                    2 -> viewModel.viewModelScope.launch(
                        block = DalbeViaViewModelCoroutine(
                            viewModel,
                            null,
                            0
                        )
                    )
                }
            }

            else -> {
                viewModel.applyPromoCode(p1 as String)
            }
        }
    }
}
