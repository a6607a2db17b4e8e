/*
 * Holds the payment details for the credit payment screen as two StateFlows. On construction, the
 * view model reads the order synchronously from SavedStateHandle, which throws if "order_args" is
 * missing. It then fetches the credit balance in a coroutine. Until that coroutine finishes, state
 * holds a zero price and a null balance.
 */
package app.zalvavo.credit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.ArgsProvider
import app.payment.CreditPaymentInfo
import app.payment.InitialPaymentState
import app.payment.PaymentState
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.core.Price
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CreditPaymentViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val argsProvider: ArgsProvider,
    private val tracker: CitySearchRepository
) : ViewModel() {

    private val _state: MutableStateFlow<CreditPaymentInfo> =
        MutableStateFlow(CreditPaymentInfo(Price.ZERO, null))
    val state: StateFlow<CreditPaymentInfo> = _state

    private val _uiState: MutableStateFlow<PaymentState> = MutableStateFlow(InitialPaymentState)
    val uiState: StateFlow<PaymentState> = _uiState.asStateFlow()

    init {
        // The price is read before the launch, so a missing order fails construction instead of
        // failing inside the coroutine.
        val price = getPaymentOrder().price
        viewModelScope.launch {
            _state.value = CreditPaymentInfo(price, argsProvider.getCreditBalance())
        }
    }

    fun getPaymentOrder(): SplitPaymentOrder =
        requireNotNull(savedStateHandle.get<SplitPaymentOrder>("order_args"))
}
