/*
 * Builds the street-address input of the shipping form and tracks its focus locally, so that a
 * format error stays hidden while the user is typing. Focus changes update that local flag and are
 * passed on to the caller. The address's validation state decides both the error flag and the
 * message given to the shared ShippingFormTextField.
 */
package fr.ixvator.dalbevia.ui.shipping

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import fr.ixvator.dalbevia.R
import fr.ixvator.dalbevia.ui.shipping.entity.CustomShippingForm
import fr.ixvator.dalbevia.ui.shipping.entity.FieldInputValidation

@Composable
internal fun StreetNameShippingFormTextField(
    form: CustomShippingForm,
    onAddressFocusChanged: (Boolean) -> Unit,
    onAddressChange: (String) -> Unit
) {
    // Kept across recompositions so that the error check below can tell whether the user is still
    // editing the field.
    var addressHasFocus by remember { mutableStateOf(false) }
    // Keyed on the callback so the lambda is rebuilt only when the caller passes a different one.
    // The local flag is set before the callback is called, so both see the same focus value.
    val addressFocusChanged = remember(onAddressFocusChanged) {
        { focusState: FocusState ->
            addressHasFocus = focusState.hasFocus
            onAddressFocusChanged(addressHasFocus)
        }
    }

    val modifier = Modifier
        .fillMaxWidth()
        .onFocusChanged(addressFocusChanged)

    // A format error is only shown once the field has lost focus; unknown addresses are always flagged
    val isError = form.address.validation == FieldInputValidation.WRONG_FORMAT &&
        !addressHasFocus || form.address.validation == FieldInputValidation.WRONG_DATA

    val errorMessage: String? = when (form.address.validation) {
        FieldInputValidation.WRONG_FORMAT -> stringResource(R.string.p2p_direct_payment_address_form_address_error)
        FieldInputValidation.WRONG_DATA -> stringResource(R.string.p2p_direct_payment_address_form_address_not_found_error)
        // Duplicate addresses get no message from this field.
        FieldInputValidation.VALID,
        FieldInputValidation.DUPLICATE_ADDRESS -> null
    }

    ShippingFormTextField(
        field = form.address,
        label = stringResource(R.string.p2p_direct_payment_custom_shipping_street_hint),
        onValueChange = onAddressChange,
        isLast = false,
        modifier = modifier,
        isError = isError,
        errorMessage = errorMessage
    )
}
