/*
 * Lays out a shipping address form as one column: a heading and description, first and last name,
 * the address lines through ShippingFormFields, then zip code and city. ShippingAddressFields
 * keeps one remembered focus flag per field, set from onFocusChanged, so some errors can stay
 * hidden while that field is being edited. Values and validation results come from
 * CustomShippingForm, and edits leave only through the change callbacks, so the caller owns the
 * data and the validation. Each field is drawn by ValidatedInputField, which maps the form state
 * and an error flag onto the shared filled text field.
 */
package app.dalbevia.shipping

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.compose.ui.AppTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.compose.ui.dimmed
import app.form.fields.ErrorLevel
import app.form.fields.InputFields
import app.dalbevia.R
import fr.ixvator.features.dalbevia.ui.shipping.entity.CustomShippingForm
import fr.ixvator.features.dalbevia.ui.shipping.entity.FieldInputState
import fr.ixvator.features.dalbevia.ui.shipping.entity.FieldInputValidation

@Composable
internal fun ShippingAddressFields(
    form: CustomShippingForm,
    description: String,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onAddressChange: (String) -> Unit,
    onHouseNumberComplementChange: (String) -> Unit,
    onAddressComplementChange: (String) -> Unit,
    onZipCodeChange: (String) -> Unit,
    onCityChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each flag starts false and changes only through its field's onFocusChanged callback. Flags
    // that feed isError decide whether an error is shown right now.
    var firstNameHasFocus by remember { mutableStateOf(false) }
    var lastNameHasFocus by remember { mutableStateOf(false) }
    var addressHasFocus by remember { mutableStateOf(false) }
    var houseNumberComplementHasFocus by remember { mutableStateOf(false) }
    var addressComplementHasFocus by remember { mutableStateOf(false) }
    var zipCodeHasFocus by remember { mutableStateOf(false) }
    var cityHasFocus by remember { mutableStateOf(false) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        DescriptionText(description)

        // Any validation other than Valid counts as an error, WrongData and DuplicateAddress
        // included, once the field has lost focus. The error text is passed as supporting text
        // whether or not isError is set.
        ValidatedInputField(
            fieldInputState = form.firstName,
            label = stringResource(R.string.p2p_direct_payment_address_first_name_label),
            onValueChange = onFirstNameChange,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState -> firstNameHasFocus = focusState.hasFocus },
            // the error stays hidden while the field is focused
            isError = form.firstName.validation != FieldInputValidation.Valid && !firstNameHasFocus,
            supportingText = stringResource(R.string.p2p_direct_payment_shipping_form_first_name_error),
        )

        ValidatedInputField(
            fieldInputState = form.lastName,
            label = stringResource(R.string.p2p_direct_payment_address_last_name_label),
            onValueChange = onLastNameChange,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState -> lastNameHasFocus = focusState.hasFocus },
            isError = form.lastName.validation != FieldInputValidation.Valid && !lastNameHasFocus,
            supportingText = stringResource(R.string.p2p_direct_payment_shipping_form_last_name_error),
        )

        // The address lines are delegated. Only the address focus flag is passed in, and all three
        // focus changes come back through the callbacks.
        ShippingFormFields(
            modifier = Modifier,
            form = form,
            addressHasFocus = addressHasFocus,
            onAddressChange = { onAddressChange(it) },
            onFocusChangedAddress = { focusState -> addressHasFocus = focusState.hasFocus },
            onAddressComplementChange = { onAddressComplementChange(it) },
            onFocusChangedAddressComplement = { focusState ->
                addressComplementHasFocus = focusState.hasFocus
            },
            onHouseNumberComplementChange = { onHouseNumberComplementChange(it) },
            onFocusChangedHouseNumberComplement = { focusState ->
                houseNumberComplementHasFocus = focusState.hasFocus
            },
        )

        // Since && binds tighter than ||, isError is (WrongFormat and not focused) or WrongData. A
        // WrongFormat zip stays hidden until the user leaves the field, while WrongData shows even
        // while typing. The numeric flag selects the number keyboard.
        ValidatedInputField(
            fieldInputState = form.zipCode,
            label = stringResource(R.string.p2p_direct_payment_address_zip_code_label),
            onValueChange = onZipCodeChange,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState -> zipCodeHasFocus = focusState.hasFocus },
            isError = ((form.zipCode.validation is FieldInputValidation.WrongFormat) && !zipCodeHasFocus || form.zipCode.validation == FieldInputValidation.WrongData),
            supportingText = when (form.zipCode.validation) {
                is FieldInputValidation.WrongFormat -> {
                    stringResource(R.string.p2p_direct_payment_form_address_incorrect_zip_format)
                }

                FieldInputValidation.WrongData -> {
                    stringResource(R.string.p2p_direct_payment_form_address_incorrect_zip_data)
                }

                // Neither case has a zip message. The when is used as a value, so any new
                // validation case needs its own branch here.
                FieldInputValidation.Valid, FieldInputValidation.DuplicateAddress -> {
                    null
                }
            },
            isNumeric = true,
        )

        // City uses the same error rule and message choice as the zip code, with its own strings
        // and the default text keyboard.
        ValidatedInputField(
            fieldInputState = form.city,
            label = stringResource(R.string.p2p_direct_payment_address_city_label),
            onValueChange = onCityChange,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState -> cityHasFocus = focusState.hasFocus },
            isError = ((form.city.validation is FieldInputValidation.WrongFormat) && !cityHasFocus || form.city.validation == FieldInputValidation.WrongData),
            supportingText = when (form.city.validation) {
                is FieldInputValidation.WrongFormat -> {
                    stringResource(R.string.full_delivery_address_form_incorrect_city_format)
                }

                FieldInputValidation.WrongData -> {
                    stringResource(R.string.full_delivery_address_form_incorrect_city_data)
                }

                FieldInputValidation.Valid, FieldInputValidation.DuplicateAddress -> {
                    null
                }
            },
        )
    }
}

/**
 * Draws a fixed bold shipment heading, an 8 dp gap, then the given text in a dimmed body style.
 * The caller passes the form's description as shippingLabel.
 */
@Composable
private fun ColumnScope.DescriptionText(shippingLabel: String) {
    val typography = AppTheme.typography.bodyBold
    val textColor = AppTheme.colors.text.primary
    Text(
        text = stringResource(R.string.p2p_direct_payment_shipment),
        style = typography,
        color = textColor,
    )
    VerticalSpacer(8.dp)

    val bodyStyle = AppTheme.typography.body
    val color = AppTheme.colors.text.primary.dimmed()
    Text(
        text = shippingLabel,
        style = bodyStyle,
        color = color,
    )
}

/**
 * Only the state's value is read. Its validation is ignored here, so the caller must compute
 * isError. A true isError becomes ErrorLevel.Error, and false becomes no error level.
 */
@Composable
internal fun ValidatedInputField(
    fieldInputState: FieldInputState,
    label: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    isError: Boolean = false,
    supportingText: String? = null,
    isEnabled: Boolean = true,
    isNumeric: Boolean = false,
    isSingleLine: Boolean = true,
) {
    val focusManager = LocalFocusManager.current
    val value = fieldInputState.value
    val errorLevel = if (isError) ErrorLevel.Error else null
    val keyboardOptions = KeyboardOptions(
        keyboardType = if (isNumeric) KeyboardType.Number else KeyboardType.Text,
        imeAction = ImeAction.Next,
    )
    // With imeAction Next on every field, the Next key moves focus down to the following field in
    // the column. onDone clears focus if the keyboard sends Done.
    val keyboardActions = KeyboardActions(
        onDone = { focusManager.clearFocus() },
        onNext = { focusManager.moveFocus(FocusDirection.Down) },
    )

    InputFields.FilledTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = isEnabled,
        isSingleLine = isSingleLine,
        label = label,
        errorLevel = errorLevel,
        supportingText = supportingText,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
    )
}
