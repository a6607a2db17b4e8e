/*
 * Shows a raised surface holding the delivery address content, fed by the shipping form view model
 * and the parent view model's UI state. The shipping label is chosen from the ad's shipping type
 * and handed down together with the form state, the shared same-address flow and a capture
 * trigger. Each new form validation event is reported to the parent view model along with the
 * whole form state.
 */
package app.dalbevia.shipping

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.ui.AppTheme
import com.fenlelia.spark.components.surface.Surface
import dalbevia.DalbeViaViewModel
import app.dalbevia.R
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun BillingAddressSection(
    shippingFormViewModel: ShippingFormViewModel,
    dalbeViaViewModel: DalbeViaViewModel,
    isChecked: Boolean,
    sameAddressForBothStateFlow: MutableStateFlow<Boolean>,
    modifier: Modifier,
    toggleBillingAddress: () -> Unit,
) {
    val shippingFormState by shippingFormViewModel.stateFlow.collectAsStateWithLifecycle()
    val uiState by dalbeViaViewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The label is rebuilt only when the shipping type changes: CourrierSuivi gives the shipping
    // string, and every other type gives the hand-delivery string.
    val shippingLabel = remember(uiState.adSummary.shippingType) {
        mutableStateOf(
            if (uiState.adSummary.shippingType is DalbeViaShippingType.CourrierSuivi) {
                context.getString(R.string.p2p_direct_payment_shipping_label_shipping)
            } else {
                context.getString(R.string.p2p_direct_payment_shipping_label_hand)
            },
        )
    }
    // Starts false and survives recomposition; it is passed down as state and not read here.
    val captureTrigger = remember { mutableStateOf(false) }

    // The effect restarts each time formValidationEvent changes and passes the complete current
    // form, not just the event, to the parent view model.
    LaunchedEffect(shippingFormState.formValidationEvent) {
        dalbeViaViewModel.onFullDeliveryAddressValidationEvent(shippingFormState)
    }

    Surface(
        modifier = modifier,
        shape = AppTheme.shapes.small,
        elevation = 4.dp,
    ) {
        FullDeliveryAddressContent(
            shippingState = shippingFormState,
            sameAddressForBothStateFlow = sameAddressForBothStateFlow,
            onAddressChanged = toggleBillingAddress,
            shippingFormViewModel = shippingFormViewModel,
            shippingLabel = shippingLabel,
            isChecked = isChecked,
            captureTrigger = captureTrigger,
        )
    }
}
