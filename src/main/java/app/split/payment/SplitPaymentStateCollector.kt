/*
 * Wires three streams for the payment screen and first marks the method as submittable. It routes
 * pay events from the selection view model to the PayPal handler, passes payment states from the
 * web view model to a callback, and turns web view requests into activity launches. collect
 * returns right after launching these collectors in the given scope. They keep running until that
 * scope is cancelled.
 */
package app.split.payment

import app.flow.asEventFlow
import app.ralrono.common.SplitPaymentViewModel
import app.soldalia.paypal.SplitPaymentWebViewModel
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.libraries.paymentcore.model.PaymentState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import android.content.Context
import androidx.activity.result.ActivityResultLauncher

class SplitPaymentStateCollector(
    private val onSelectionChanged: (PaymentMethod, Boolean) -> Unit,
    private val paymentMethod: PaymentMethod,
    private val selectViewModel: SplitPaymentViewModel,
    private val splitViewModel: SplitPaymentWebViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val onPaymentState: (PaymentState) -> Unit,
    private val launcher: ActivityResultLauncher<WebViewEvent>,
    private val context: Context
) {
    suspend fun collect(scope: CoroutineScope) {
        onSelectionChanged(paymentMethod, true)
        // Each event gets a fresh handler, which returns early unless PayPal is selected.
        selectViewModel.uiEvents.asEventFlow()
            .onEach { PaypalPayEventHandler(splitViewModel).handle(it) }
            .launchIn(scope)

        // Collection pauses whenever the lifecycle drops below STARTED and resumes when it is
        // started again, so no states reach the callback while the screen is stopped.
        splitViewModel.paymentStateFlow
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(onPaymentState)
            .launchIn(scope)

        // Web view launches are gated on the same STARTED state, so the launcher is never called
        // while the screen is stopped.
        splitViewModel.webViewEventFlow
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { launcher.launch(it) }
            .launchIn(scope)
    }
}
