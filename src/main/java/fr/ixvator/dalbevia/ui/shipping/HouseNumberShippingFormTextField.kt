/*
 * Renders the house-number input by turning the field's validation result into a localized error
 * message and passing it, with the hint text, to ShippingFormTextField.
 */
package fr.ixvator.dalbevia.ui.shipping

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.ixvator.dalbevia.R
import fr.ixvator.dalbevia.ui.shipping.entity.FieldInputState
import fr.ixvator.dalbevia.ui.shipping.entity.FieldInputValidation

@Composable
internal fun HouseNumberShippingFormTextField(
    isError: Boolean,
    fieldInputState: FieldInputState,
    fieldInputValidation: FieldInputValidation,
    modifier: Modifier = Modifier,
    isFieldMandatory: Boolean = true,
    onValueChange: (String) -> Unit
) {
    // The when covers every FieldInputValidation value, so a new value needs its own branch here;
    // VALID yields null, so no message is passed on.
    val errorMessage = when (fieldInputValidation) {
        FieldInputValidation.WRONG_FORMAT -> stringResource(R.string.p2p_direct_payment_address_form_house_number_error)
        FieldInputValidation.WRONG_DATA -> stringResource(R.string.p2p_direct_payment_address_form_house_number_not_found_error)
        FieldInputValidation.DUPLICATE_ADDRESS -> stringResource(R.string.p2p_direct_payment_address_form_house_number_duplicate_address_error)
        FieldInputValidation.VALID -> null
    }
    // isError comes straight from the caller, so whether the field shows as wrong is decided
    // there, not by fieldInputValidation.
    ShippingFormTextField(
        false,
        fieldInputState = fieldInputState,
        placeholderText = stringResource(id = R.string.p2p_direct_payment_shipping_house_number_hint),
        onValueChange = onValueChange,
        modifier = modifier,
        isError = isError,
        errorMessage = errorMessage,
        isFieldMandatory = isFieldMandatory
    )
}
