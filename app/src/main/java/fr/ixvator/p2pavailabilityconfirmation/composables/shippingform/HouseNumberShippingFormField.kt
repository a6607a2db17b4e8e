/*
 * Declares a composable that takes one shipping-form field's input state, a callback for update
 * events and one for validation events, and places nothing on screen.
 */
package fr.ixvator.p2pavailabilityconfirmation.composables.shippingform

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.p2pavailabilityconfirmation.models.FieldInputState
import fr.ixvator.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormEvent
import fr.ixvator.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormValidationEvent

/**
 * The modifier defaults to the empty Modifier, so callers may omit it.
 */
@Composable
fun HouseNumberShippingFormField(
    field: FieldInputState,
    onUpdateField: (OblaRexShippingFormEvent) -> Unit,
    onValidateField: (OblaRexShippingFormValidationEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
}
