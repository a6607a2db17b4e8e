/*
 * A no-argument callback bound to a PaymentCreditFragment, whose kind chooses what happens when it
 * is called. The branches that only cause side effects return Unit, so every result fits the Any
 * return type.
 */
package app.zalvavo.credit

import androidx.lifecycle.viewModelScope
import app.ui.content.SuspendTask
import creditstate.LoadingState
import fr.ixvator.payment.inapp.credit.PaymentCreditFragment
import kotlinx.coroutines.launch

class CreditFragmentSupplier(
    val fragment: PaymentCreditFragment,
    val kind: Int,
) : () -> Any {

    // kind 0 supplies the parent fragment, kind 1 navigates back, any other kind starts the payment
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireParentFragment()
        1 -> {
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            Unit
        }
        else -> {
            val viewModel = fragment.viewModel

            // Setting the loading state before the launch makes the UI show progress while the
            // payment task runs.
            viewModel.uiState.value = LoadingState

            // The order id and price are read each time the callback runs, not when it is built.
            val id = viewModel.paymentOrder.id
            val price = viewModel.paymentOrder.price
            viewModel.viewModelScope.launch(block = SuspendTask(viewModel, id, price, null, 14))
            Unit
        }
    }
}
