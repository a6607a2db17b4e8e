/*
 * Renders a delivery-address form as one column: a header with a fixed title and the caller's
 * description, then fields for first name, last name, the address block, zip code and city. Values
 * and validation results come from the CustomShippingForm passed in, and each edit goes back only
 * through its per-field callback, so the caller must supply an updated form for typed text to
 * appear. The only local state is one remembered focus flag per field, used to hold back some
 * errors while the user is still in that field. Every simple field is drawn by
 * ShippingFormTextField, which turns an error flag into the error state and wires the keyboard's
 * Next and Done actions.
 */
package fr.ixvator.dalbevia.ui.shipping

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

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.tokens.getDim1

import fr.ixvator.dalbevia.R
import fr.ixvator.dalbevia.ui.shipping.entity.CustomShippingForm
import fr.ixvator.dalbevia.ui.shipping.entity.FieldInputState
import fr.ixvator.dalbevia.ui.shipping.entity.FieldInputValidation

@Composable
fun DeliveryAddressShippingForm(
    form: CustomShippingForm,
    description: String,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onAddressChange: (String) -> Unit,
    onHouseNumberComplementChange: (String) -> Unit,
    onAddressComplementChange: (String) -> Unit,
    onZipCodeChange: (String) -> Unit,
    onCityChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The flags are remembered across recompositions and start false, so a field that is not VALID
    // shows its error before it has ever had focus.
    var firstNameHasFocus by remember { mutableStateOf(false) }
    var lastNameHasFocus by remember { mutableStateOf(false) }
    var addressHasFocus by remember { mutableStateOf(false) }
    var houseNumberHasFocus by remember { mutableStateOf(false) }
    var addressComplementHasFocus by remember { mutableStateOf(false) }
    var zipCodeHasFocus by remember { mutableStateOf(false) }
    var cityHasFocus by remember { mutableStateOf(false) }

    // The suppression applies to this Column call, which holds the literal 16.dp spacing.
    @Suppress("MagicNumber")
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // For first and last name, any validation other than VALID is an error, but only while the
        // field lacks focus. For example, a WRONG_FORMAT first name shows no error while it is
        // being typed, and shows one as soon as focus moves away.
        ShippingFormHeader(description = description)
        // FIRST NAME
        ShippingFormTextField(
            isLast = false,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { firstNameHasFocus = it.hasFocus },
            fieldInputState = form.firstName,
            isError = form.firstName.validation != FieldInputValidation.VALID && !firstNameHasFocus,
            error = stringResource(R.string.p2p_direct_payment_address_form_first_name_error),
            label = stringResource(R.string.p2p_direct_payment_custom_shipping_first_name_hint),
            onValueChange = onFirstNameChange
        )
        // LAST NAME
        ShippingFormTextField(
            isLast = false,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { lastNameHasFocus = it.hasFocus },
            fieldInputState = form.lastName,
            isError = form.lastName.validation != FieldInputValidation.VALID && !lastNameHasFocus,
            error = stringResource(R.string.p2p_direct_payment_address_form_last_name_error),
            label = stringResource(R.string.p2p_direct_payment_custom_shipping_last_name_hint),
            onValueChange = onLastNameChange
        )
        // ADDRESS & NUMBER
        AddressInfosShippingFormTextField(
            form = form,
            addressHasFocus = addressHasFocus,
            onAddressHasFocus = { addressHasFocus = it },
            onHouseNumberChange = onAddressChange,
            onHouseNumberComplementChange = onHouseNumberComplementChange,
            onAddressComplementHasFocus = { addressComplementHasFocus = it },
            onHouseNumberHasFocus = { houseNumberHasFocus = it },
            onAddressComplementChange = onAddressComplementChange
        )
        // ZIPCODE
        ShippingFormTextField(
            isLast = false,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { zipCodeHasFocus = it.hasFocus },
            fieldInputState = form.zipCode,
            isError = form.zipCode.validation == FieldInputValidation.WRONG_FORMAT && !zipCodeHasFocus ||
                form.zipCode.validation == FieldInputValidation.WRONG_DATA,
            error = when (form.zipCode.validation) {
                // Zip code treats the two failures differently: WRONG_FORMAT is flagged only when
                // the field is unfocused, while WRONG_DATA is flagged even during typing. The text
                // is picked from validation alone, and isError above decides whether the field is
                // in error.
                FieldInputValidation.WRONG_FORMAT -> stringResource(R.string.p2p_direct_payment_address_form_zip_code_error)
                FieldInputValidation.WRONG_DATA ->
                    stringResource(R.string.p2p_direct_payment_address_form_zipcode_not_found_error)
                // VALID and DUPLICATE_ADDRESS give no text and never set isError for this field.
                // Because this when is an expression, it must cover every case, so a new
                // validation value fails to compile until it is handled here.
                FieldInputValidation.VALID,
                FieldInputValidation.DUPLICATE_ADDRESS -> null
            },
            label = stringResource(R.string.p2p_direct_payment_custom_shipping_zip_code_hint),
            isNumeric = true,
            onValueChange = onZipCodeChange
        )
        // CITY
        ShippingFormTextField(
            isLast = false,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { cityHasFocus = it.hasFocus },
            fieldInputState = form.city,
            isError = form.city.validation == FieldInputValidation.WRONG_FORMAT && !cityHasFocus ||
                form.city.validation == FieldInputValidation.WRONG_DATA,
            error = when (form.city.validation) {
                // City uses the same rules as zip code, with its own messages: format errors wait
                // for focus loss, and WRONG_DATA shows at once.
                FieldInputValidation.WRONG_FORMAT -> stringResource(R.string.p2p_direct_payment_address_form_city_error)
                FieldInputValidation.WRONG_DATA ->
                    stringResource(R.string.p2p_direct_payment_address_form_city_not_found_error)
                // No message for VALID or DUPLICATE_ADDRESS, which this field also never flags.
                FieldInputValidation.VALID,
                FieldInputValidation.DUPLICATE_ADDRESS -> null
            },
            label = stringResource(R.string.p2p_direct_payment_custom_shipping_city_hint),
            onValueChange = onCityChange
        )
    }
}

/**
 * Declared on ColumnScope, so it can only be called inside a Column. It draws the fixed title,
 * then the caller's description in a dimmed body style.
 */
@Composable
fun ColumnScope.ShippingFormHeader(description: String) {
    Text(
        text = stringResource(R.string.p2p_direct_payment_custom_shipping_title),
        color = SparkTheme.colors.onSurface,
        style = SparkTheme.typography.subhead
    )
    // Adds an 8.dp gap between title and description. In the form above it sits inside a spacedBy
    // column, so that column's spacing applies around it as well.
    VerticalSpacer(8.dp)
    Text(
        text = description,
        color = SparkTheme.colors.onSurface.getDim1(),
        style = SparkTheme.typography.body1
    )
}

/**
 * Shows fieldInputState.value and stores no text itself, so typing changes nothing until the
 * caller feeds back new state. isLast chooses the keyboard action: Done clears focus, and Next
 * moves focus down to the next field. isNumeric only switches the keyboard type to Number and does
 * not filter input.
 */
@Composable
fun ShippingFormTextField(
    isLast: Boolean,
    fieldInputState: FieldInputState,
    label: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    error: String? = null,
    enabled: Boolean = true,
    isNumeric: Boolean = false,
    required: Boolean = true
) {
    // Read during composition and captured by the keyboard action lambdas below.
    val focusManager = LocalFocusManager.current
    // When isError is false the state passed is null, so the error text is supplied but the field
    // is not put into the Error state.
    TextField(
        modifier = modifier,
        value = fieldInputState.value,
        isRequired = required,
        label = label,
        enabled = enabled,
        textFieldState = if (isError) TextFieldState.Error else null,
        error = error,
        keyboardOptions = KeyboardOptions(
            keyboardType = if (isNumeric) KeyboardType.Number else KeyboardType.Text,
            imeAction = if (isLast) ImeAction.Done else ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            },
            onDone = {
                focusManager.clearFocus()
            }
        ),
        onValueChange = onValueChange
    )
}
