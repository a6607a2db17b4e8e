/*
 * Shows the Klarna row in the payment method list and runs the Klarna flow behind it. On first
 * composition it marks the method submittable and forwards Klarna pay events to KlarnaViewModel.
 * It relays that view model's payment states to the caller and opens KlarnaWebViewActivity on
 * request. The activity's result is then read back into KlarnaViewModel.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.composable

import android.app.Activity
import android.os.Build
import android.os.Parcelable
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
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.vm.KlarnaViewModel
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.webview.KlarnaWebViewActivity
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.webview.KlarnaWebViewViewModel
import fr.ixvator.libraries.paymentcore.model.PaymentState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun KlarnaPaymentMethod(
    viewModel: KlarnaViewModel,
    selectPaymentMethodViewModel: SelectPaymentMethodViewModel,
    selectedPaymentMethod: PaymentMethod?,
    paymentMethod: PaymentMethod,
    onSubmitStateChange: (PaymentMethod, Boolean) -> Unit,
    onPaymentStateUpdate: (PaymentState) -> Unit,
    onSelect: (PaymentMethod) -> Unit,
    modifier: Modifier = Modifier
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // Only RESULT_OK is handled, so a cancelled web view leaves the view model untouched.
    val klarnaWebViewLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // Null when the result Intent has no extras or the key is absent.
            val result = activityResult.data?.extras?.let { extras ->
                // The typed getter is only available from API 33 on
                if (Build.VERSION.SDK_INT >= 33) {
                    extras.getParcelable(
                        "klarna:redirect_result_key",
                        KlarnaWebViewViewModel.KlarnaRedirectResult::class.java
                    )
                } else {
                    // The nullable cast keeps a missing value as null, but a Parcelable of another
                    // type would throw ClassCastException.
                    @Suppress("DEPRECATION")
                    extras.getParcelable<Parcelable>("klarna:redirect_result_key") as KlarnaWebViewViewModel.KlarnaRedirectResult?
                }
            }
            // Throws IllegalArgumentException if an OK result carried no redirect result.
            viewModel.onKlarnaRedirection(requireNotNull(result))
        }
    }

    // Keyed on Unit, so this runs once when the row enters composition, and its collectors are
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        onSubmitStateChange(paymentMethod, true)
        selectPaymentMethodViewModel
            .payEvent
            .asFlow()
            .onEach {
                // Pay events for any other selected method are ignored here.
                if (it.selectedPaymentMethod == PaymentMethod.Klarna) {
                    viewModel.onPay(it.orderId, it.amount, it.eWalletDeduction)
                }
            }
            .launchIn(this)

        // flowWithLifecycle collects only while the lifecycle is at least STARTED, so updates and
        // launches pause in the background.
        viewModel
            .paymentStateEvents
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .onEach { onPaymentStateUpdate(it) }
            .launchIn(this)
        // Each event opens the web view at its URL, and the outcome returns through the launcher
        // above.
        viewModel
            .showKlarnaWebViewEvent
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .onEach { klarnaWebViewLauncher.launch(KlarnaWebViewActivity.newIntent(context, it.url)) }
            .launchIn(this)
    }

    // Marked selected when the parent's current choice equals this method.
    PaymentMethodItem(
        paymentMethod = paymentMethod,
        isSelected = selectedPaymentMethod == paymentMethod,
        onSelect = onSelect,
        icon = { KlarnaLogo() },
        title = { KlarnaTitle() },
        modifier = modifier,
    )
}
