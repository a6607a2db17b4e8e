/*
 * Renders the optional address complement input, taking its error flag and message from the form's
 * addressComplement validation and from whether the main address field has focus. Focus changes on
 * this field are kept in local state and also reported to the caller through
 * onAddressComplementHasFocus.
 */
package fr.ixvator.dalbevia.ui.shipping

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import fr.ixvator.dalbevia.R
import fr.ixvator.dalbevia.ui.shipping.entity.CustomShippingForm
import fr.ixvator.dalbevia.ui.shipping.entity.FieldInputValidation

@Composable
internal fun StreetNameAdditionalInfosShippingFormTextField(
    form: CustomShippingForm,
    onAddressComplementHasFocus: (Boolean) -> Unit,
    addressHasFocus: Boolean,
    onAddressComplementChange: (String) -> Unit
) {
    // Tracks this field's focus and is updated in the onFocusChanged callback below.
    var addressComplementHasFocus by remember { mutableStateOf(false) }
    // WRONG_FORMAT counts as an error only while the address field lacks focus, but WRONG_DATA
    // always does; for example, WRONG_FORMAT with addressHasFocus true gives false.
    val isError = (
        (
            (form.addressComplement.validation == FieldInputValidation.WRONG_FORMAT) &&
                !addressHasFocus
            ) ||
            (
                form.addressComplement.validation ==
                    FieldInputValidation.WRONG_DATA
                )
        )
    // DUPLICATE_ADDRESS gets no message here, unlike the house number field, and the resource id
    // becomes text only when it is not null.
    val errorText = when (form.addressComplement.validation) {
        FieldInputValidation.WRONG_FORMAT -> R.string.p2p_direct_payment_address_form_address_complement_error
        FieldInputValidation.WRONG_DATA -> R.string.p2p_direct_payment_address_form_address_complement_not_found_error
        FieldInputValidation.VALID,
        FieldInputValidation.DUPLICATE_ADDRESS -> null
    }?.let { stringResource(id = it) }
    ShippingFormTextField(
        false,
        fieldInputState = form.addressComplement,
        placeholderText = stringResource(id = R.string.p2p_direct_payment_custom_shipping_address_complement_hint),
        onValueChange = onAddressComplementChange,
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged {
                // hasFocus is true when this field or any of its children has focus.
                addressComplementHasFocus = it.hasFocus
                onAddressComplementHasFocus(it.hasFocus)
            },
        isError = isError,
        errorMessage = errorText,
        isFieldMandatory = false
    )
}
