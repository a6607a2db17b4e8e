/*
 * Renders one payment method option and connects it to the payment flow. A LaunchedEffect builds a
 * SplitPaymentStateCollector once. The collector forwards pay events from the selection view model
 * to the web view model, reports payment states upward, and opens the payment web view through an
 * activity-result launcher. Results from that web view return to the web view model through the
 * launcher callback, which closes the loop.
 */
package app.split.payment

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.ralrono.common.SplitPaymentViewModel
import app.soldalia.paypal.SplitPaymentWebViewModel
import app.ui.support.PaymentMethodComponents
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.libraries.paymentcore.model.PaymentState

/**
 * The default web view model is scoped to the view tree's ViewModelStoreOwner. requireNotNull
 * throws if the view has no such owner.
 */
@Composable
fun SplitPaymentScreen(
    selectPaymentMethodViewModel: SplitPaymentViewModel,
    selectedPaymentMethod: PaymentMethod?,
    paymentMethod: PaymentMethod,
    onSubmitStateChange: (PaymentMethod, Boolean) -> Unit,
    onPaymentStateUpdate: (PaymentState) -> Unit,
    onSelect: (PaymentMethod) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SplitPaymentWebViewModel = hiltViewModel(
        viewModelStoreOwner = requireNotNull(LocalView.current.findViewTreeViewModelStoreOwner())
    )
) {
    val owner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // Each web view result is handed back to the view model, which can then emit a new payment
    // state.
    val launcher = rememberLauncherForActivityResult(PaymentWebViewContract()) { result ->
        viewModel.onWebViewResult(result)
    }
    // Keyed on Unit, this effect runs once for each time the screen enters composition. Callbacks
    // and arguments captured here are not refreshed if they change later. All collection runs in
    // the effect's scope and stops when the screen leaves composition.
    LaunchedEffect(Unit) {
        SplitPaymentStateCollector(
            onSubmitStateChange,
            paymentMethod,
            selectPaymentMethodViewModel,
            viewModel,
            owner,
            onPaymentStateUpdate,
            launcher,
            context
        ).collect(this)
    }
    // The option counts as selected only when its method equals the selected one. The placeholder
    // fills the content slot, and the next slot is left empty.
    PaymentMethodComponents(
        paymentMethod,
        selectedPaymentMethod == paymentMethod,
        onSelect,
        { SplitPaymentPlaceholder() },
        { },
        modifier
    )
}
