/*
 * Runs a Klarna payment in two steps. A pay request calls the Klarna use case, and on success it
 * emits the redirect URL so the UI can open a web view; on failure it emits a refused state. The
 * web view's redirect outcome is then turned into an accepted or refused payment state. Both
 * outputs are one-shot events sent through channels and exposed as flows, so the UI must collect
 * them.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.split.model.EWalletDeduction
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.webview.KlarnaWebViewViewModel.KlarnaRedirectResult
import fr.ixvator.libraries.paymentcore.model.PaymentState
import fr.ixvator.libraries.paymentcore.model.PaymentSuccess
import fr.ixvator.libraries.paymentcore.tracking.CtaPayAction
import fr.ixvator.libraries.paymentcore.tracking.PaymentTrackerNew
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.paymentusecase.PayWithKlarnaUseCase
import java.util.UUID
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class KlarnaViewModel @AssistedInject internal constructor(
    @Assisted private val orderId: String,
    private val payWithKlarnaUseCase: PayWithKlarnaUseCase,
    private val paymentTracker: PaymentTrackerNew
) : ViewModel() {

    /**
     * This is a rendezvous channel, so send suspends until a collector receives. receiveAsFlow
     * hands each event to only one collector.
     */
    private val _paymentStateEvents = Channel<PaymentState>()
    val paymentStateEvents = _paymentStateEvents.receiveAsFlow()

    private val _showKlarnaWebViewEvent = Channel<ShowKlarnaWebViewEvent>()
    val showKlarnaWebViewEvent = _showKlarnaWebViewEvent.receiveAsFlow()

    @JvmInline
    value class ShowKlarnaWebViewEvent(val redirectUri: String)

    /**
     * This orderId parameter shadows the injected one. It must be a valid UUID string, or
     * UUID.fromString throws inside the coroutine before the use case runs.
     */
    fun onPay(orderId: String, amount: Price, ewalletDeduction: EWalletDeduction?) {
        // The tracking event is sent before the request, so it is recorded even when the payment
        // later fails.
        paymentTracker.send(CtaPayAction.KlarnaPay(orderId, ewalletDeduction != null))

        viewModelScope.launch {
            when (val useCaseResult = payWithKlarnaUseCase(UUID.fromString(orderId), amount, ewalletDeduction?.amount)) {
                is ResultOf.Success -> _showKlarnaWebViewEvent.send(ShowKlarnaWebViewEvent(useCaseResult.value.redirectUrl))
                is ResultOf.Failure -> _paymentStateEvents.send(PaymentState.Refused(orderId))
            }
        }
    }

    /**
     * Uses the orderId injected through the factory, not the one passed to onPay.
     */
    internal fun onKlarnaRedirection(klarnaRedirectResult: KlarnaRedirectResult) {
        viewModelScope.launch {
            when (klarnaRedirectResult) {
                is KlarnaRedirectResult.Success -> _paymentStateEvents.send(PaymentState.Accepted(PaymentSuccess(orderId, "")))
                is KlarnaRedirectResult.Error -> _paymentStateEvents.send(PaymentState.Refused(orderId))
            }
        }
    }

    /**
     * Lets the caller supply orderId at creation while Dagger injects the other dependencies.
     */
    @AssistedFactory
    interface Factory {

        fun create(
            @Assisted orderId: String
        ): KlarnaViewModel
    }
}
