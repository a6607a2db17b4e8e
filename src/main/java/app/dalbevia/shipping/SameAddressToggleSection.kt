/*
 * Draws the same-address toggle inside a themed, elevated surface and passes the shipping form's
 * validation events on to the payment view model. The content composable gets the shipping form
 * model, the shared same-address flag flow, the toggle callback, the collected form state and a
 * local validation flag.
 */
package app.dalbevia.shipping

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dalbevia.DalbeViaViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import statecollect.collectStateFlowWithLifecycle
import com.fenlelia.spark.components.surface.Surface
import theme.ThemeShapesLocal

@Composable
fun SameAddressToggle(
    paymentViewModel: DalbeViaViewModel,
    sameAddressRowModifier: Modifier,
    sameBillingAndShippingStateFlow: MutableStateFlow<Boolean>,
    shippingFormViewModel: ShippingFormViewModel,
    toggleSameAddressForBoth: () -> Unit,
    enabled: Boolean
) {
    val state = collectStateFlowWithLifecycle(shippingFormViewModel.stateFlow)
    val formValidationEvent = state.value.formValidationEvent

    // Keyed on the event, so the payment model is told once for each new event rather than on
    // every recomposition.
    LaunchedEffect(formValidationEvent) {
        paymentViewModel.onShippingValidationEvent(state.value.formValidationEvent)
    }
    // Remembered so the flag survives recomposition; it starts false and is handed to the content
    // composable.
    val enableValidationState = remember { mutableStateOf(false) }

    Surface(
        modifier = sameAddressRowModifier,
        shape = ThemeShapesLocal.current.sectionShape,
        elevation = 2
    ) {
        SameAddressToggleContent(
            shippingFormViewModel,
            enabled,
            sameBillingAndShippingStateFlow,
            toggleSameAddressForBoth,
            state,
            enableValidationState
        )
    }
}
