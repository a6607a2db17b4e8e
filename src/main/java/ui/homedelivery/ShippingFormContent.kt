/*
 * Renders the scrolling body of a shipping address form as a composable that takes the surrounding
 * PaddingValues. It reads each field's value and validation result from CustomShippingForm and
 * sends edits back through eight separate change callbacks. Eight MutableState flags each hold the
 * current focus state of one field: the field writes its flag from onFocusChanged and reads it
 * back to decide whether to display an error. Errors that depend on focus are hidden while the
 * field is focused, while WrongData and, for the house number, DuplicateAddress are shown whatever
 * the focus. The column ends with a disabled fixed-text field and a disabled phone number field.
 */
package ui.homedelivery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.form.fields.ErrorLevel
import app.dalbevia.shipping.ValidatedInputField
import app.ui.support.PhoneNumberField
import fr.ixvator.features.dalbevia.ui.shipping.entity.CustomShippingForm
import fr.ixvator.features.dalbevia.ui.shipping.entity.FieldInputState
import fr.ixvator.features.dalbevia.ui.shipping.entity.FieldInputValidation

/**
 * isFormEnabled is consumed only by showHelperText; the field enablement below does not read it.
 */
internal class ShippingFormContent(
    private val isFormEnabled: Boolean,
    private val form: CustomShippingForm,
    private val onFirstFieldChange: (String) -> Unit,
    private val onSecondFieldChange: (String) -> Unit,
    private val onThirdFieldChange: (String) -> Unit,
    private val onFourthFieldChange: (String) -> Unit,
    private val onFifthFieldChange: (String) -> Unit,
    private val onSixthFieldChange: (String) -> Unit,
    private val onSeventhFieldChange: (String) -> Unit,
    private val onEighthFieldChange: (String) -> Unit,
    private val firstFieldTouched: MutableState<Boolean>,
    private val secondFieldTouched: MutableState<Boolean>,
    private val thirdFieldTouched: MutableState<Boolean>,
    private val fourthFieldTouched: MutableState<Boolean>,
    private val fifthFieldTouched: MutableState<Boolean>,
    private val sixthFieldTouched: MutableState<Boolean>,
    private val seventhFieldTouched: MutableState<Boolean>,
    private val eighthFieldTouched: MutableState<Boolean>,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Because verticalScroll comes before the padding modifiers, the outer padding and the
        // extra 16dp horizontal inset sit inside the scrollable content. spacedBy puts 16dp
        // between consecutive children.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(paddingValues)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The helper text is the first child, so it scrolls with the form and sits above the
            // first field.
            showHelperText(isFormEnabled)

            // Format errors stay hidden while the field holds the focus.
            val firstName = form.firstName
            // Every non-Valid result counts as an error here, so a WrongData first name is also
            // hidden while focused. The same supporting text resource is passed in every
            // validation state.
            ValidatedInputField(
                field = firstName,
                labelRes = stringResource(2132088152),
                onFieldChangedAction = onFirstFieldChange,
                externalModifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { firstFieldTouched.value = it.isFocused },
                displayError = firstName.validation != FieldInputValidation.Valid && !firstFieldTouched.value,
                supportingRes = stringResource(2132088098),
            )

            val lastName = form.lastName
            // Follows the same rule as the first name, using its own focus flag and callback.
            ValidatedInputField(
                field = lastName,
                labelRes = stringResource(2132088153),
                onFieldChangedAction = onSecondFieldChange,
                externalModifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { secondFieldTouched.value = it.isFocused },
                displayError = lastName.validation != FieldInputValidation.Valid && !secondFieldTouched.value,
                supportingRes = stringResource(2132088102),
            )

            val houseNumberValidation = form.houseNumber.validation
            // Since && binds tighter than ||, the error shows when the value is WrongFormat and
            // unfocused, or is WrongData or DuplicateAddress at any time; for example,
            // DuplicateAddress while focused still displays.
            ValidatedInputField(
                field = form.houseNumber,
                labelRes = stringResource(2132088242),
                onFieldChangedAction = onThirdFieldChange,
                externalModifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { thirdFieldTouched.value = it.isFocused },
                displayError = houseNumberValidation is FieldInputValidation.WrongFormat && !thirdFieldTouched.value ||
                    listOf(FieldInputValidation.WrongData, FieldInputValidation.DuplicateAddress)
                        .contains(houseNumberValidation),
                supportingRes = when (houseNumberValidation) {
                    is FieldInputValidation.WrongFormat -> stringResource(2132088100)
                    FieldInputValidation.WrongData -> stringResource(2132088101)
                    FieldInputValidation.DuplicateAddress -> stringResource(2132088099)
                    // A valid value gets no supporting text; the when covers all four validation
                    // cases, so a new case would need a branch here.
                    FieldInputValidation.Valid -> null
                },
                isRequired = false,
            )

            val addressValidation = form.address.validation
            // DuplicateAddress neither sets displayError nor gets a message for this field, so it
            // only surfaces on the house number field.
            ValidatedInputField(
                field = form.address,
                labelRes = stringResource(2132088154),
                onFieldChangedAction = onFourthFieldChange,
                externalModifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { fourthFieldTouched.value = it.isFocused },
                displayError = addressValidation is FieldInputValidation.WrongFormat && !fourthFieldTouched.value ||
                    addressValidation == FieldInputValidation.WrongData,
                supportingRes = when (addressValidation) {
                    is FieldInputValidation.WrongFormat -> stringResource(2132088094, addressValidation.formatArg)
                    // WrongFormat instead formats its message with the formatArg carried by that
                    // validation value.
                    FieldInputValidation.WrongData -> stringResource(2132088095)
                    FieldInputValidation.Valid, FieldInputValidation.DuplicateAddress -> null
                },
            )

            val addressComplementValidation = form.addressComplement.validation
            // Uses the same error rule as the address field but is marked optional.
            ValidatedInputField(
                field = form.addressComplement,
                labelRes = stringResource(2132088149),
                onFieldChangedAction = onFifthFieldChange,
                externalModifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { fifthFieldTouched.value = it.isFocused },
                displayError = addressComplementValidation is FieldInputValidation.WrongFormat && !fifthFieldTouched.value ||
                    addressComplementValidation == FieldInputValidation.WrongData,
                supportingRes = when (addressComplementValidation) {
                    is FieldInputValidation.WrongFormat -> stringResource(2132088092)
                    FieldInputValidation.WrongData -> stringResource(2132088093)
                    FieldInputValidation.Valid, FieldInputValidation.DuplicateAddress -> null
                },
                isRequired = false,
            )

            val zipCode = form.zipCode
            val zipCodeValidation = zipCode.validation
            // Same error rule as the address field; isNumeric is set only on this field.
            ValidatedInputField(
                field = zipCode,
                labelRes = stringResource(2132088156),
                onFieldChangedAction = onSixthFieldChange,
                externalModifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { sixthFieldTouched.value = it.isFocused },
                displayError = zipCodeValidation is FieldInputValidation.WrongFormat && !sixthFieldTouched.value ||
                    zipCodeValidation == FieldInputValidation.WrongData,
                supportingRes = when (zipCodeValidation) {
                    is FieldInputValidation.WrongFormat -> stringResource(2132088104)
                    FieldInputValidation.WrongData -> stringResource(2132088105)
                    FieldInputValidation.Valid, FieldInputValidation.DuplicateAddress -> null
                },
                isNumeric = true,
            )

            val cityValidation = form.city.validation
            // Same error rule and message choice as the address field, with its own resources.
            ValidatedInputField(
                field = form.city,
                labelRes = stringResource(2132088151),
                onFieldChangedAction = onSeventhFieldChange,
                externalModifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { seventhFieldTouched.value = it.isFocused },
                displayError = cityValidation is FieldInputValidation.WrongFormat && !seventhFieldTouched.value ||
                    cityValidation == FieldInputValidation.WrongData,
                supportingRes = when (cityValidation) {
                    is FieldInputValidation.WrongFormat -> stringResource(2132088096)
                    FieldInputValidation.WrongData -> stringResource(2132088097)
                    FieldInputValidation.Valid, FieldInputValidation.DuplicateAddress -> null
                },
            )

            // Shows a constant value from a string resource with a no-op change handler, no focus
            // flag and no validation, and is disabled so it cannot be edited.
            ValidatedInputField(
                field = FieldInputState(stringResource(2132088209)),
                labelRes = stringResource(2132088088),
                onFieldChangedAction = {},
                externalModifier = Modifier.fillMaxWidth(),
                isEnabled = false,
            )

            val phoneNumber = form.phoneNumber
            // Computed once so that errorLevel and supportingRes always agree; any non-Valid
            // number counts as an error, but only while the field is unfocused.
            val showPhoneNumberError =
                phoneNumber.validation != FieldInputValidation.Valid && !eighthFieldTouched.value
            // The value is passed as a raw string and the field is disabled; the keyboard options
            // ask for the phone keypad with a Done action.
            PhoneNumberField(
                phoneNumber = phoneNumber.value,
                onPhoneNumberChanged = onEighthFieldChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { eighthFieldTouched.value = it.isFocused },
                labelRes = stringResource(2132088210),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
                errorLevel = if (showPhoneNumberError) ErrorLevel.Error else null,
                supportingRes = if (showPhoneNumberError) stringResource(2132088103) else null,
                isEnabled = false,
            )
        }
    }
}
