package fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug

import android.webkit.WebView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.flowWithLifecycle
import flowutils.asEventFlow
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.libraries.paymentcore.model.PaymentState
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import paymentui.SelectablePaymentMethod
import selectpayment.SelectPaymentMethodUiEvent
import app.ralrono.common.SplitPaymentViewModel

/**
 * The Screen of the CardPayPlug Composable.
 *
 * @param selectPaymentMethodViewModel The ViewModel that manages the payment methods, whose events are forwarded
 * to this screen.
 * @param onSelect Called when this payment method is selected.
 * @param method The currently selected PaymentMethod.
 * @param paymentMethod The PaymentMethod this screen represents; it is selected when equal to [method].
 * @param onSubmitStateChange Reports whether this payment method can be submitted.
 * @param onPaymentStateUpdate Reports the payment state updates of this payment method.
 * @param modifier The modifier of the payment method item.
 * @param viewModel The ViewModel that contains the screen states and works as a business logic.
 */
@Composable
internal fun CardPayPlugScreen(
    selectPaymentMethodViewModel: SplitPaymentViewModel,
    onSelect: (paymentMethod: PaymentMethod) -> Unit,
    method: PaymentMethod?,
    paymentMethod: PaymentMethod,
    onSubmitStateChange: (PaymentMethod, Boolean) -> Unit,
    onPaymentStateUpdate: (PaymentState) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: CardPayPlugViewModel = hiltViewModel(
        requireNotNull(LocalView.current.findViewTreeViewModelStoreOwner())
    )
) {
    // Stays false until the WebView reports its script loaded; it switches the slot from the
    // spinner to the WebView.
    val isJSLoaded = remember { mutableStateOf(false) }

    // Results of intents built by the view model go back to the interactor, which owns the payment
    // flow.
    val activityResultLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) { result ->
            viewModel.interactor.onActivityResult(result)
        }

    // Passed to the intent builders and to the WebView, so it must be the hosting context.
    val activity = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on Unit so these collectors start once per composition entry; flowWithLifecycle pauses
    // them below STARTED.
    LaunchedEffect(key1 = Unit) {
        viewModel.isSubmitting
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { onSubmitStateChange(paymentMethod, it) }
            .launchIn(this)
        viewModel.paymentStateFlow
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { onPaymentStateUpdate(it) }
            .launchIn(this)
        // Each emitted builder is applied to the current context and launched for a result.
        viewModel.updateFlow
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { activityResultLauncher.launch(it(activity)) }
            .launchIn(this)
        // Only Update events are forwarded; send suspends until the view model's submit flow is
        // collected.
        selectPaymentMethodViewModel.uiEvents
            .asEventFlow()
            .filterIsInstance<SelectPaymentMethodUiEvent.Update>()
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { viewModel.submitChannel.send(Unit) }
            .launchIn(this)
    }

    val payPlugJsData = viewModel.payplugData.collectAsState()

    // Held across recompositions so AndroidView keeps reusing one WebView instance instead of
    // creating another.
    val webView = remember { mutableStateOf<WebView?>(null) }

    // Waits for a non-empty instance id; a later distinct id replaces the WebView with a new one.
    LaunchedEffect(key1 = Unit) {
        snapshotFlow { payPlugJsData.value }
            .filter { it.isNotEmpty() }
            .collect { jsData ->
                webView.value = createPayPlugWebView(activity, jsData, CardPayPlugJsBridge(viewModel)) {
                    // Invoked by createPayPlugWebView once the page script is ready.
                    isJSLoaded.value = true
                }
            }
    }

    // The item counts as selected only when the current method equals the one this screen
    // represents.
    SelectablePaymentMethod(
        PaymentMethod.CardPayPlug,
        method == paymentMethod,
        onSelect,
        {
            if (!isJSLoaded.value) {
                CircularProgressIndicator()
            }
        },
        {
            if (isJSLoaded.value) {
                // Nothing is shown while the WebView is still null, even when the script is marked
                // loaded.
                webView.value?.let { view ->
                    AndroidView(
                        factory = { view },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        },
        modifier
    )
}
