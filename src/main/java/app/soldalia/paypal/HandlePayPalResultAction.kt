/*
 * Turns a PayPal web view redirect result into a payment state and pushes it to the view model.
 * Success becomes Accepted and Error becomes Refused, both tagged with the transaction id read
 * from saved state.
 */
package app.soldalia.paypal

import fr.ixvator.common.android.extensions.requireParcelable
import android.os.Parcelable
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview.PayPalWebViewViewModel
import fr.ixvator.libraries.paymentcore.model.PaymentState
import fr.ixvator.libraries.paymentcore.model.SplitPaymentTransactionData

class HandlePayPalResultAction(
    private val viewModel: SplitPaymentWebViewModel,
    private val redirectResult: PayPalWebViewViewModel.PayPalRedirectResult
) {

    suspend operator fun invoke() {
        // If the stored parcelable is of another type, this cast throws.
        val transactionData =
            viewModel.savedStateHandle.requireParcelable<Parcelable>("arg:transaction-data-info") as SplitPaymentTransactionData

        val paymentState = when (redirectResult) {
            is PayPalWebViewViewModel.PayPalRedirectResult.Success ->
                PaymentState.Accepted(transactionId = transactionData.transactionId.value)
            is PayPalWebViewViewModel.PayPalRedirectResult.Error ->
                PaymentState.Refused(transactionId = transactionData.transactionId.value)
        }
        // The channel has no buffer, so this suspends until a collector takes the state.
        viewModel.paymentStateChannel.send(paymentState)
    }
}
