/*
 * Handles pay events only when PayPal is the selected method. It first records a tracking event
 * that notes whether an e-wallet deduction applies, then submits the e-wallet payment.
 */
package app.split.payment

import app.labels.PayPalPay
import app.soldalia.paypal.SubmitEWalletPaymentAction
import app.soldalia.paypal.SplitPaymentWebViewModel
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.ui.model.event.PayEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PaypalPayEventHandler(
    private val viewModel: SplitPaymentWebViewModel
) {
    suspend fun handle(event: PayEvent) {
        // Events for any other payment method are ignored.
        if (event.selectedPaymentMethod != PaymentMethod.Paypal) return

        with(event) {
            viewModel.tracker.track(PayPalPay(orderId, isRalroNo = eWalletDeduction != null))

            // The submission is launched in the view model's scope rather than the caller's.
            // handle therefore returns without waiting, and the work survives cancellation of the
            // caller's coroutine.
            viewModel.viewModelScope.launch {
                app.soldalia.paypal.SubmitEWalletPaymentAction(
                    viewModel = viewModel,
                    transactionId = orderId,
                    amount = amount,
                    deduction = eWalletDeduction
                )()
            }
        }
    }
}
