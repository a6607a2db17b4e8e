package fr.ixvator.libraries.paymentcore.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.libraries.paymentcore.event.PaymentEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Shared between the payment screens and the activity that hosts them: the screens send their
 * [PaymentEvent]s through [onNavigationEvent], the host collects them from [paymentEvent].
 */
class SharedPaymentViewModel : ViewModel() {

    private val _paymentEvent = MutableSharedFlow<PaymentEvent>()
    val paymentEvent: SharedFlow<PaymentEvent> = _paymentEvent.asSharedFlow()

    fun onNavigationEvent(event: PaymentEvent) {
        viewModelScope.launch {
            _paymentEvent.subscriptionCount.first { it > 0 }
            _paymentEvent.emit(event)
        }
    }
}
