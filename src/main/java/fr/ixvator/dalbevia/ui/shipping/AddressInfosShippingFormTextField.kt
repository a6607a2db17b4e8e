/*
 * Lays out the house number, street name and street complement inputs in order, all fed from one
 * form, with edits and focus changes sent back through the caller's callbacks. The caller owns the
 * street name focus and passes it back as addressHasFocus, which both holds back house number
 * format errors and is given to the complement field.
 */
package fr.ixvator.dalbevia.ui.shipping

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import fr.ixvator.dalbevia.ui.shipping.entity.CustomShippingForm
import fr.ixvator.dalbevia.ui.shipping.entity.FieldInputValidation

@Composable
fun ColumnScope.AddressInfosShippingFormTextField(
    form: CustomShippingForm,
    addressHasFocus: Boolean,
    onAddressFocusChanged: (Boolean) -> Unit,
    onAddressChange: (String) -> Unit,
    onComplementAddressChanged: (String) -> Unit,
    onAddressComplementHasFocus: (Boolean) -> Unit,
    onHouseNumberFocusChanged: (Boolean) -> Unit,
    onHouseNumberComplementChanged: (String) -> Unit
) {
    // Reports hasFocus, which is also true while a child of the house number field is focused.
    val houseNumberModifier = Modifier
        .fillMaxWidth()
        .onFocusChanged {
            onHouseNumberFocusChanged.invoke(it.hasFocus)
        }

    // A wrong format is only reported while the address field is not focused
    val isHouseNumberInError = form.houseNumber.validation == FieldInputValidation.WRONG_FORMAT &&
            !addressHasFocus || form.houseNumber.validation in listOf(
        FieldInputValidation.WRONG_DATA,
        FieldInputValidation.DUPLICATE_ADDRESS
    )

    // Example: WRONG_FORMAT while addressHasFocus is true shows no error, while WRONG_DATA or
    // DUPLICATE_ADDRESS show one whatever the focus.
    HouseNumberShippingFormTextField(
        modifier = houseNumberModifier,
        houseNumberField = form.houseNumber,
        validation = form.houseNumber.validation,
        isError = isHouseNumberInError,
        enabled = true,
        onTextChange = onHouseNumberComplementChanged
    )
    StreetNameShippingFormTextField(
        streetNameField = form,
        onFocusChange = onAddressFocusChanged,
        onStreetNameChange = onAddressChange
    )

    StreetNameAdditionalInfosShippingFormTextField(
        addressComplementField = form,
        onFocusChange = onAddressComplementHasFocus,
        onStreetNameComplementChange = onComplementAddressChanged,
        streetNameHasFocus = addressHasFocus
    )
}
