/*
 * Builds the payment-method screen state from the order stored in the saved state under arg:order,
 * and relays payment-state updates to the UI through a channel. The state starts with a price
 * summary of the order's lines and total, plus the methods the use case returns for that order.
 * The assisted Factory supplies the SavedStateHandle, while the use case is injected.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethodold.ui.methods.ewallet.model.PriceItem
import fr.ixvator.features.selectpaymentmethodold.ui.v2.model.PriceSummary
import fr.ixvator.features.selectpaymentmethodold.ui.v2.model.event.NavigationEvent
import fr.ixvator.features.selectpaymentmethodold.ui.v2.model.state.UiState
import fr.ixvator.features.selectpaymentmethodold.usecases.GetAvailablePaymentMethodsUseCase
import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import fr.ixvator.libraries.paymentcore.model.PaymentState

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class SelectPaymentMethodVariantViewModel @AssistedInject constructor(
    @Assisted private val handle: SavedStateHandle,
    private val getAvailablePaymentMethods: GetAvailablePaymentMethodsUseCase
) : ViewModel() {

    /**
     * These are read only here. order, priceSummary and paymentMethods are getters with no backing
     * field, so each access recomputes from the handle and the use case.
     */
    private val _uiState = MutableStateFlow(
        UiState(priceSummary = priceSummary, paymentMethods = paymentMethods)
    )

    val uiState = _uiState.asStateFlow()

    private val _navigationEvents = Channel<NavigationEvent>()
    val navigationEvents: Flow<NavigationEvent> = _navigationEvents.receiveAsFlow()

    private val _paymentStateEvents = Channel<PaymentState>()
    val paymentStateEvents: Flow<PaymentState> = _paymentStateEvents.receiveAsFlow()

    /**
     * Throws IllegalArgumentException when arg:order is absent, which fails construction of the
     * ViewModel.
     */
    private val order: PaymentOrder
        get() = requireNotNull(handle["arg:order"])

    private val paymentMethods: List<PaymentMethod>
        get() = getAvailablePaymentMethods(order)

    private val priceSummary: PriceSummary
        get() = PriceSummary(
            items = order.items.map { PriceItem(label = it.description, amount = it.price) },
            total = order.total
        )

    fun onPaymentStateUpdate(paymentState: PaymentState) {
        // send suspends on this unbuffered channel until a collector receives. Launching in
        // viewModelScope keeps the caller from waiting, and a pending send is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch { _paymentStateEvents.send(paymentState) }
    }

    @AssistedFactory
    internal interface Factory {
        fun create(@Assisted handle: SavedStateHandle): SelectPaymentMethodVariantViewModel
    }
}
