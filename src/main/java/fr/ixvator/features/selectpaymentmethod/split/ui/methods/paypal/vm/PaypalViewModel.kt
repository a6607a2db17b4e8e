/*
 * Drives a PayPal payment for one order and reports its progress to the UI through two one-shot
 * event streams. onPay records a tracking event, asks the PayPal use case to start the charge, and
 * on success emits the redirect address for the web view, while a failure emits a refused state.
 * Once the web view finishes, onPayPalRedirection turns its outcome into an accepted or refused
 * payment state. The UI calls onPay first and then passes the web view result back.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.split.model.EWalletDeduction
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview.PayPalWebViewViewModel
import fr.ixvator.libraries.paymentcore.model.PaymentState
import fr.ixvator.libraries.paymentcore.model.PaymentSuccess
import fr.ixvator.libraries.paymentcore.tracking.CtaPayAction
import fr.ixvator.libraries.paymentcore.tracking.PaymentTrackerNew
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.paymentusecase.PayWithPayPalUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.UUID

internal class PaypalViewModel @AssistedInject constructor(
    @Assisted private val orderId: String,
    private val payWithPayPalUseCase: PayWithPayPalUseCase,
    private val paymentTracker: PaymentTrackerNew,
) : ViewModel() {

    /**
     * Created with default capacity, so each send suspends until a collector takes the value, and
     * receiveAsFlow hands each state to just one collector.
     */
    private val _paymentStateEvents = Channel<PaymentState>()
    val paymentStateEvents: Flow<PaymentState> = _paymentStateEvents.receiveAsFlow()

    /**
     * Request to make the PayPal web view appear.
     */
    private val _showPayPalWebViewEvent = Channel<ShowPayPalWebViewEvent>()
    val showPayPalWebViewEvent: Flow<ShowPayPalWebViewEvent> = _showPayPalWebViewEvent.receiveAsFlow()

    /**
     * The orderId parameter here, not the constructor one, feeds the tracking event, the charge
     * and the refused state.
     */
    fun onPay(
        orderId: String,
        amount: Price,
        ewalletDeduction: EWalletDeduction?,
    ) {
        paymentTracker.send(
            CtaPayAction.PayPalPay(
                orderId = orderId,
                ewalletRecharge = ewalletDeduction != null,
            ),
        )
        viewModelScope.launch {
            // UUID.fromString throws for text not in UUID form, so orderId must be a UUID string;
            // with no deduction the e-wallet amount passed is null.
            val result = payWithPayPalUseCase(
                orderId = UUID.fromString(orderId),
                chargedAmount = amount,
                ewalletChargedAmount = ewalletDeduction?.amount,
            )
            result.successOrNull()?.let { result ->
                _showPayPalWebViewEvent.send(ShowPayPalWebViewEvent(result.redirectUrl))
            }
            result.errorOrNull()?.let { result ->
                _paymentStateEvents.send(PaymentState.Refused(orderId = orderId))
            }
        }
    }

    /**
     * @param payPalRedirectResult the result we got by calling [PayPalWebViewViewModel]
     */
    internal fun onPayPalRedirection(payPalRedirectResult: PayPalWebViewViewModel.PayPalRedirectResult) {
        viewModelScope.launch {
            // Both outcomes use the orderId given to the factory, not the one passed to onPay.
            _paymentStateEvents.send(
                when (payPalRedirectResult) {
                    is PayPalWebViewViewModel.PayPalRedirectResult.Success ->
                        PaymentState.Accepted(PaymentSuccess(orderId = orderId, ""))
                    is PayPalWebViewViewModel.PayPalRedirectResult.Error ->
                        PaymentState.Refused(orderId = orderId)
                },
            )
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * The caller supplies orderId at creation, and Dagger supplies the use case and tracker.
         */
        fun create(@Assisted orderId: String): PaypalViewModel
    }

    @JvmInline
    value class ShowPayPalWebViewEvent(val redirectUri: String)
}
