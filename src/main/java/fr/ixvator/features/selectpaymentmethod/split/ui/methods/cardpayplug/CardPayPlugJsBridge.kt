package fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug

import android.webkit.JavascriptInterface
import androidx.lifecycle.viewModelScope
import app.labels.PayplugCardPay
import fr.ixvator.libraries.paymentcore.model.SplitPaymentTransactionData
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import paymentdata.findEWalletDeduction

/**
 * JavaScript interface exposed to the PayPlug WebView.
 *
 * Methods annotated with [JavascriptInterface] are called from JavaScript running inside
 * the WebView. Each method delegates its work to [CardPayPlugViewModel] and
 * launches any suspending work on its viewModelScope.
 */
internal class CardPayPlugJsBridge(private val viewModel: CardPayPlugViewModel) {

    /**
     * Called by the JavaScript running inside the PayPlug WebView to report
     * whether the card form fields are valid.
     *
     * Expected payload: `{"status": true|false}`
     * Parsing errors are silently treated as `status = false`.
     *
     * @param statusJsonString JSON string sent by the WebView.
     */
    @JavascriptInterface
    fun onFormStatusChanged(statusJsonString: String) {
        // Malformed JSON, a missing field or a non-boolean status all count as false, so a bad
        // payload disables submission instead of throwing.
        val status = runCatching {
            Json.decodeFromString(StatusResponse.serializer(), statusJsonString).status
        }.getOrDefault(false)
        // JavascriptInterface methods run off the main thread, so the state update is posted
        // through viewModelScope.
        viewModel.viewModelScope.launch {
            viewModel.submittingState.update { status }
        }
    }

    /**
     * Called by the JavaScript running inside the PayPlug WebView with the card data.
     * Tracks the payment submission event and triggers the payment processing.
     *
     * @param payplugDataJsonString raw JSON string sent by the WebView.
     */
    @JavascriptInterface
    fun onGenerateToken(payplugDataJsonString: String) {
        // Throws on the WebView call thread when the transaction argument is missing, before any
        // tracking or payment call.
        val transactionData = checkNotNull(
            viewModel.savedStateHandle.get<SplitPaymentTransactionData>("arg:transaction-data-info")
        )
        // With an e-wallet deduction, e.g. total 100 and deduction 30, the amount passed on is 70;
        // without one, minus receives null.
        val eWalletDeduction = transactionData.findEWalletDeduction()
        val deductionAmount = transactionData.transaction.totalAmount
            .minus(eWalletDeduction?.amount)
        // The event is tracked before the payment runs, so it is recorded even when processing
        // later fails.
        viewModel.eventTracker.track(
            PayplugCardPay(
                transactionId = viewModel.getTransactionId(),
                eWallet = eWalletDeduction != null,
            )
        )
        // The raw JSON is forwarded unparsed; the interactor receives it exactly as the WebView
        // sent it.
        viewModel.viewModelScope.launch {
            viewModel.interactor.processPayPlugPayment(payplugDataJsonString, eWalletDeduction, deductionAmount)
        }
    }
}
