/*
 * Shares saved state, the payment repository and the tracker with the action classes, which send
 * onto its two channels while the UI collects the matching flows.
 */
package app.soldalia.paypal

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.ads12.ActionHandler
import tracking3.PaymentTracker
import fr.ixvator.libraries.paymentcore.model.PaymentState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class SplitPaymentWebViewModel(
    val savedStateHandle: SavedStateHandle,
    val paymentRepository: ActionHandler,
    val tracker: PaymentTracker,
) : ViewModel() {

    /**
     * Unbuffered: each send waits for a receiver, and each element reaches only one collector.
     */
    val paymentStateChannel = Channel<PaymentState>()
    val paymentStateFlow = paymentStateChannel.receiveAsFlow()

    val webViewEventChannel = Channel<ShowPayPalWebViewEvent>()
    val webViewEventFlow = webViewEventChannel.receiveAsFlow()
}
