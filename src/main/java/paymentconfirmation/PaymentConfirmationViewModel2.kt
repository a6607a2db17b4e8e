/*
 * Holds the payment confirmation as a read-only StateFlow. It starts from a placeholder and
 * replaces it once, on creation, with the repository's result for the saved state handle.
 */
package paymentconfirmation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.libraries.paymentcore.model.BdCPaymentConfirmation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import payment.PaymentDependency

class PaymentConfirmationViewModel2(
    private val savedStateHandle: SavedStateHandle,
    private val dependency: PaymentDependency
) : ViewModel() {
    /**
     * The placeholder is what collectors see until the load in init finishes.
     */
    private val _state = MutableStateFlow(BdCPaymentConfirmation("", null))
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // Runs only once per view model, so later changes to the saved state are not reloaded.
            _state.value = dependency.paymentRepository.getConfirmationFromNextStep(savedStateHandle)
        }
    }
}
