/*
 * Draws the address complement input and turns its validation state into an error flag and helper
 * text. Focus changes reach the caller only when the focus value actually flips.
 */
package app.dalbevia.shipping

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
import app.dalbevia.R
import fr.ixvator.features.dalbevia.ui.shipping.entity.CustomShippingForm
import fr.ixvator.features.dalbevia.ui.shipping.entity.FieldInputValidation

@Composable
internal fun renderAddressComplement(
    form: CustomShippingForm,
    onAddressComplementHasFocus: (FocusState) -> Unit,
    isFocused: Boolean,
    onAddressComplementChange: (String) -> Unit
) {
    // Remembered across recompositions and starting false, so the first unfocused report is
    // dropped and only a real gain or loss of focus reaches the callback.
    var previousFocusState by remember { mutableStateOf(false) }

    // A wrong format counts as an error only while isFocused is false, whereas wrong data is
    // flagged even while typing; a duplicate address gives neither an error nor helper text.
    ValidatedInputField(
        isError = (form.addressComplement.validation is FieldInputValidation.WrongFormat && !isFocused) ||
            form.addressComplement.validation == FieldInputValidation.WrongData,
        value = form.addressComplement,
        label = stringResource(id = R.string.dalbevia_shipping_form_address_complement_label),
        supportingText = when (form.addressComplement.validation) {
            is FieldInputValidation.WrongFormat -> {
                stringResource(id = R.string.dalbevia_shipping_form_address_complement_wrong_format_supporting_text)
            }

            FieldInputValidation.WrongData -> {
                stringResource(id = R.string.dalbevia_shipping_form_address_complement_wrong_data_supporting_text)
            }

            FieldInputValidation.Valid -> {
                null
            }

            FieldInputValidation.DuplicateAddress -> {
                null
            }
        },
        modifierAsRowWith1Weight = Modifier.fillMaxWidth().onFocusChanged {
            // Guards against repeated events with the same focus value; for example, two
            // focused-true events in a row yield one callback.
            if (previousFocusState != it.isFocused) {
                previousFocusState = it.isFocused
                onAddressComplementHasFocus(it)
            }
        },
        isEnabled = false,
        getKeyboard = false,
        isFocused = false,
        onValueChange = onAddressComplementChange
    )
}
