/*
 * Lays out the shipping form's house number, address and address-complement inputs, and passes
 * each one's focus and text changes to caller callbacks. The house number's error display is
 * worked out here from its validation state and the enabled flag. Drawing the address and the
 * complement is left to helper composables.
 */
package app.dalbevia.shipping

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import fr.ixvator.features.dalbevia.ui.shipping.entity.CustomShippingForm
import fr.ixvator.features.dalbevia.ui.shipping.entity.FieldInputState
import fr.ixvator.features.dalbevia.ui.shipping.entity.FieldInputValidation

@Composable
fun ShippingFormFields(
    form: CustomShippingForm,
    enabled: Boolean,
    onAddressFocusChanged: (Boolean) -> Unit,
    onAddressChange: (String) -> Unit,
    onComplementAddressChanged: (String) -> Unit,
    onAddressComplementHasFocus: (Boolean) -> Unit,
    onHouseNumberFocusChanged: (Boolean) -> Unit,
    onHouseNumberComplementChanged: (String) -> Unit
) {
    val houseNumber: FieldInputState = form.houseNumber
    // Tells the caller each time the house number input gains or loses focus.
    val houseNumberModifier = Modifier
        .fillMaxWidth()
        .onFocusChanged { onHouseNumberFocusChanged(it.isFocused) }
    // A format error is only shown while not enabled; data and duplicate errors always are
    val hasWrongData = houseNumber.validation is FieldInputValidation.WrongFormat && !enabled
    // True for either of these two validations, so DuplicateAddress shows an error even when
    // enabled is true, while WrongFormat with enabled true shows none.
    val associativeGroup =
        listOf(
            FieldInputValidation.WrongData,
            FieldInputValidation.DuplicateAddress
        ).contains(houseNumber.validation)
    val validation = houseNumber.validation
    // The first argument merges both error checks; house number text changes go out through
    // onHouseNumberComplementChanged.
    renderFieldInput(
        hasWrongData || associativeGroup,
        houseNumber,
        validation,
        houseNumberModifier,
        true
    ) { onHouseNumberComplementChanged(it) }

    AddressField(form, { onAddressFocusChanged(it) }, { onAddressChange(it) })

    // Unlike the house number, this callback passes on only the isFocused flag from the focus
    // state.
    renderAddressComplement(
        form,
        { onAddressComplementHasFocus(it.isFocused) },
        enabled,
        { onComplementAddressChanged(it) }
    )
}
