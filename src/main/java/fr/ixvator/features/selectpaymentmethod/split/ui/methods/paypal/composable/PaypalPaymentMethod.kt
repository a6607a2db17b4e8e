/*
 * Renders the PayPal entry in the payment method list and connects it to the PayPal payment flow.
 * On first composition it enables submission for this method and starts three collections: pay
 * events that select PayPal are passed to the PayPal view model, its payment states go to the
 * caller, and its web view requests open the PayPal web view activity. A successful activity
 * result returns a redirect result, which is handed back to the view model. All collections run in
 * the effect's scope, so they end when the composable leaves composition.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.composable

import android.app.Activity
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.flowWithLifecycle
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.ui.SelectPaymentMethodViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.compose.PaymentMethodItem
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.vm.PaypalViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview.PayPalWebViewActivity
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview.PayPalWebViewViewModel
import fr.ixvator.libraries.paymentcore.model.PaymentState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Suppress("MakeInternalVisibility")
@Composable
public fun PaypalPaymentMethod(
    viewModel: PaypalViewModel,
    selectPaymentMethodViewModel: SelectPaymentMethodViewModel,
    method: PaymentMethod?,
    paymentMethod: PaymentMethod,
    onSubmitStateChange: (PaymentMethod, isEnabled: Boolean) -> Unit,
    onPaymentStateUpdate: (PaymentState) -> Unit,
    onSelect: (PaymentMethod) -> Unit,
    modifier: Modifier = Modifier
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // The result callback only acts on RESULT_OK; any other result code is ignored without
    // notifying the view model.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val redirectResult = result.data?.extras?.let {
                // From API 33 the typed getParcelable overload is used; older versions fall back
                // to the deprecated untyped call with the same key.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        "paypal:redirect_result_key",
                        PayPalWebViewViewModel.PayPalRedirectResult::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<PayPalWebViewViewModel.PayPalRedirectResult>("paypal:redirect_result_key")
                }
            }

            // An OK result whose extras are null or lack the key throws IllegalArgumentException
            // here instead of being dropped.
            requireNotNull(redirectResult)
            viewModel.onPayPalRedirection(redirectResult)
        }
    }

    // Keyed on Unit, so this runs once per entry into composition and is not restarted on
    // recomposition.
    LaunchedEffect(Unit) {
        onSubmitStateChange(paymentMethod, true)

        // Unlike the two flows below, this collection is not tied to the lifecycle, and events for
        // other payment methods are skipped.
        selectPaymentMethodViewModel
            .payEvent.asFlow()
            .onEach {
                if (it.selectedPaymentMethod == PaymentMethod.Paypal) {
                    viewModel.onPay(it.orderId, it.amount, it.eWalletDeduction)
                }
            }
            .launchIn(this)

        // flowWithLifecycle collects only while the lifecycle is at least STARTED, so states and
        // web view launches are not handled in the background.
        viewModel.paymentStateEvents.flowWithLifecycle(lifecycleOwner.lifecycle)
            .onEach(onPaymentStateUpdate)
            .launchIn(this)

        viewModel.showPayPalWebViewEvent.flowWithLifecycle(lifecycleOwner.lifecycle)
            .onEach { launcher.launch(PayPalWebViewActivity.newIntent(context, it.value)) }
            .launchIn(this)
    }

    // The item shows as checked only when the selected method equals this one, so a null selection
    // leaves it unchecked.
    PaymentMethodItem(
        paymentMethod = paymentMethod,
        checked = method == paymentMethod,
        onSelect = onSelect,
        modifier = modifier,
        icon = { PayPalSvgIcon() },
        label = { PayPalLabel() }
    )
}
