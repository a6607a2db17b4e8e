/*
 * Renders the shipping address input of a custom shipping form, taking the value and its
 * validation result from the form and sending edits and focus changes back through two callbacks.
 * The red error state combines the form's validation with a remembered focus flag, while the error
 * text depends on validation alone.
 */
package app.dalbevia.shipping

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import app.dalbevia.R
import fr.ixvator.features.dalbevia.ui.shipping.entity.CustomShippingForm
import fr.ixvator.features.dalbevia.ui.shipping.entity.FieldInputValidation

@Composable
internal fun AddressField(
    form: CustomShippingForm,
    onAddressFocusChanged: (Boolean) -> Unit,
    onAddressChange: (String) -> Unit
) {
    val address = form.address
    // Holds the latest isFocused value reported by the modifier, so it is true only while the
    // field currently has focus.
    var hasBeenFocused by remember { mutableStateOf(false) }

    // For a WrongFormat result with length 5, the field shows an error only while unfocused, with
    // the length message built from 5. A WrongData result shows an error whether or not the field
    // is focused.
    ValidatedInputField(
        input = address,
        label = stringResource(R.string.dalbevia_shipping_place_a11y),
        onValueChange = onAddressChange,
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { focusState ->
                hasBeenFocused = focusState.isFocused
                // The local flag is updated before the caller is told, so both see the same focus
                // value.
                onAddressFocusChanged(focusState.isFocused)
            },
        isError = (address.validation is FieldInputValidation.WrongFormat && !hasBeenFocused) ||
            address.validation == FieldInputValidation.WrongData,
        errorText = when (val validation = address.validation) {
            is FieldInputValidation.WrongFormat -> {
                stringResource(
                    R.string.dalbevia_shipping_error_address_length,
                    validation.length
                )
            }
            is FieldInputValidation.WrongData -> {
                stringResource(R.string.dalbevia_shipping_error_address_duplicate)
            }
            // Neither result produces error text, and neither sets isError, so the field looks
            // normal.
            FieldInputValidation.Valid, FieldInputValidation.DuplicateAddress -> {
                null
            }
        }
    )
}
