/*
 * Renders the personal-details part of a KYC form as a vertical stack of optional fields, each
 * shown or hidden from its own visible flag in KycFormState. Every text, enabled flag, visual
 * state and error message is read from that state object, and every edit is passed out through a
 * callback, so the parent owns the values and sends back a new state. The city/zip-code field uses
 * AutocompleteTextField. That component keeps its own text and dropdown visibility, shows the
 * suggestion list passed in from outside, and reports both typing and the picked suggestion. Focus
 * moves forward when a birth date is complete and is cleared after a city is picked.
 */
package fr.ixvator.kyc.ui.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.fenlelia.spark.ExperimentalSparkApi
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.menu.DropdownMenu
import com.fenlelia.spark.components.menu.DropdownMenuItem
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import fr.ixvator.common.android.toString
import fr.ixvator.kyc.R
import fr.ixvator.kyc.presentation.KycFormState
import fr.ixvator.kyc.ui.component.visualtransformation.DateVisualTransformation

/**
 * Holds no form values itself: each field shows what the matching KycFormState entry holds, and a
 * change only sticks once the caller updates state in response to the callback. Fields are laid
 * out top to bottom as last name, first name, birth date, registration number, address, city/zip
 * code, company phone, then IBAN.
 */
@Composable
internal fun PersonalFormSection(
    state: KycFormState,
    cityZipCodeSuggestions: List<String>,
    onLastnameChanged: (String) -> Unit,
    onFirstnameChanged: (String) -> Unit,
    onBirthdateChanged: (String) -> Unit,
    onRegistrationNumberChange: (String) -> Unit,
    onAddressChanged: (String) -> Unit,
    onCityZipCodeChanged: (String) -> Unit,
    onCityZipCodeSelected: (String) -> Unit,
    onPhoneNumberChange: (String) -> Unit,
    onIbanChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Taken once for the whole section and used in two places: moving to the next field after a
    // full birth date, and clearing focus once a city suggestion is picked.
    val focusManager = LocalFocusManager.current
    // Field errors are not plain strings; their toString extension takes Resources to build the
    // message. It is read here so every field can resolve its error text the same way.
    val resources = LocalContext.current.resources

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When visible becomes false, AnimatedVisibility animates the block out and then removes
        // it, spacer included, so hidden fields leave no gap behind.
        AnimatedVisibility(visible = state.lastName.visible) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The 24dp gap sits inside the animated block rather than between blocks, so it
                // appears and disappears together with its field.
                VerticalSpacer(24.dp)
                // Every field in this section passes required = true. The state and stateMessage
                // pair comes from the same entry, so the error text matches whatever visual state
                // the parent chose.
                TextField(
                    value = state.lastName.text,
                    onValueChange = onLastnameChanged,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = state.lastName.enable,
                    required = true,
                    label = stringResource(id = R.string.kyc_form_input_lastname),
                    leadingContent = { Icon(imageVector = Icons.Filled.Person, contentDescription = null) },
                    state = state.lastName.state,
                    stateMessage = state.lastName.error?.toString(resources),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                )
            }
        }
        AnimatedVisibility(visible = state.firstName.visible) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                VerticalSpacer(24.dp)
                // The first-name field uses ImeAction.Done, while the last-name field above it
                // uses Next.
                TextField(
                    value = state.firstName.text,
                    onValueChange = onFirstnameChanged,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = state.firstName.enable,
                    required = true,
                    label = stringResource(id = R.string.kyc_form_input_firstname),
                    leadingContent = { Icon(imageVector = Icons.Filled.Person, contentDescription = null) },
                    state = state.firstName.state,
                    stateMessage = state.firstName.error?.toString(resources),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                )
            }
        }
        // Adds 12dp of extra space after the name block whenever at least one name field is shown.
        // For example, with both names visible the column runs 24dp, last name, 24dp, first name,
        // 12dp, and then the birth date's own 24dp.
        AnimatedVisibility(visible = state.firstName.visible || state.lastName.visible) {
            Spacer(modifier = Modifier.size(12.dp))
        }
        AnimatedVisibility(visible = state.dateOfBirth.visible) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                VerticalSpacer(24.dp)
                // The parent is told about the new value before focus moves. The length check runs
                // on the raw value, which holds only the typed characters, because
                // DateVisualTransformation changes only what is displayed.
                TextField(
                    value = state.dateOfBirth.text,
                    onValueChange = { value ->
                        onBirthdateChanged(value)
                        // A complete date (DDMMYYYY) moves the focus to the next field
                        if (value.length == 8) focusManager.moveFocus(FocusDirection.Next)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = state.dateOfBirth.enable,
                    required = true,
                    label = stringResource(id = R.string.kyc_form_input_birthdate),
                    placeholder = stringResource(id = R.string.kyc_form_input_birthdate_hint),
                    state = state.dateOfBirth.state,
                    stateMessage = state.dateOfBirth.error?.toString(resources),
                    visualTransformation = DateVisualTransformation(),
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Next,
                        keyboardType = KeyboardType.Number,
                    ),
                )
            }
        }
        // Uses a numeric keyboard. This sets only the keyboard type and does not filter input, so
        // any checking of the value is up to the callback's owner.
        AnimatedVisibility(visible = state.registrationNumber.visible) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                VerticalSpacer(24.dp)
                TextField(
                    value = state.registrationNumber.text,
                    onValueChange = onRegistrationNumberChange,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = state.registrationNumber.enable,
                    required = true,
                    label = stringResource(id = R.string.kyc_form_input_registration_number),
                    leadingContent = { Icon(imageVector = Icons.Filled.AccountBox, contentDescription = null) },
                    state = state.registrationNumber.state,
                    stateMessage = state.registrationNumber.error?.toString(resources),
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Next,
                        keyboardType = KeyboardType.Number,
                    ),
                )
            }
        }
        AnimatedVisibility(visible = state.address.visible) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                VerticalSpacer(24.dp)
                TextField(
                    value = state.address.text,
                    onValueChange = onAddressChanged,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = state.address.enable,
                    required = true,
                    label = stringResource(id = R.string.kyc_form_input_address),
                    state = state.address.state,
                    stateMessage = state.address.error?.toString(resources),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                )
            }
        }
        // The value passed is the selected entry's label, or an empty string when nothing is
        // selected. AutocompleteTextField reads it only to seed its own text, so a later change of
        // selection made by the parent does not replace what the field shows.
        AnimatedVisibility(visible = state.cityZipCode.visible) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                VerticalSpacer(24.dp)
                // Unlike the other fields, the error text here comes from errorTextResource and is
                // passed only while the state is TextFieldState.Error. In any other state the
                // field shows no message, even if a resource is set.
                AutocompleteTextField(
                    value = state.cityZipCode.selected?.label ?: "",
                    label = stringResource(id = R.string.kyc_form_input_city),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = state.cityZipCode.enable,
                    required = true,
                    suggestions = cityZipCodeSuggestions,
                    stateMessage = if (state.cityZipCode.state == TextFieldState.Error) state.cityZipCode.errorTextResource?.toString(
                        resources,
                    ) else null,
                    state = state.cityZipCode.state,
                    onValueChange = onCityZipCodeChanged,
                    onSelectValue = { value ->
                        onCityZipCodeSelected(value)
                        focusManager.clearFocus()
                    },
                )
            }
        }
        // The phone keyboard type only changes the on-screen keyboard. ImeAction.Done ends the
        // chain of Next actions at this field, even though the IBAN field can follow it.
        AnimatedVisibility(visible = state.companyPhoneNumber.visible) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                VerticalSpacer(24.dp)
                TextField(
                    value = state.companyPhoneNumber.text,
                    onValueChange = onPhoneNumberChange,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = state.companyPhoneNumber.enable,
                    required = true,
                    label = stringResource(id = R.string.kyc_form_input_phone_number),
                    leadingContent = { Icon(imageVector = Icons.Filled.Phone, contentDescription = null) },
                    state = state.companyPhoneNumber.state,
                    stateMessage = state.companyPhoneNumber.error?.toString(resources),
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Done,
                        keyboardType = KeyboardType.Phone,
                    ),
                )
            }
        }
        AnimatedVisibility(visible = state.iban.visible) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                VerticalSpacer(24.dp)
                // The wrapper lambda is remembered with onIbanChanged as its key, so the same
                // instance is reused across recompositions until the caller passes a different
                // callback, and then it is rebuilt.
                TextField(
                    value = state.iban.text,
                    onValueChange = remember(onIbanChanged) { { value: String -> onIbanChanged(value) } },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = state.iban.enable,
                    required = true,
                    label = stringResource(id = R.string.kyc_form_input_iban),
                    leadingContent = { Icon(imageVector = Icons.Filled.Lock, contentDescription = null) },
                    state = state.iban.state,
                    stateMessage = state.iban.error?.toString(resources),
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Done,
                    ),
                )
            }
        }
    }
}

/**
 * Simple composable to handle auto-completion
 * This is a quite basic/naive implementation for this use-case
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalSparkApi::class)
@Composable
internal fun AutocompleteTextField(
    value: String,
    label: String,
    required: Boolean,
    enabled: Boolean,
    suggestions: List<String>,
    onValueChange: (String) -> Unit,
    onSelectValue: (String) -> Unit,
    modifier: Modifier = Modifier,
    stateMessage: String? = null,
    state: TextFieldState? = null,
) {
    // Value we'll display in the textfield
    val textValue = remember { mutableStateOf(value) }

    // Is dropdown visible (manually controlled)
    val isDropdownVisible = remember { mutableStateOf(false) }

    // Latest suggestions
    val stateSuggestions = rememberUpdatedState(suggestions)

    // Are suggestions visible ?
    // Don't show menu if:
    // * the textField text is empty
    // * there is no suggestions
    val expanded = isDropdownVisible.value && textValue.value.isNotBlank() && stateSuggestions.value.isNotEmpty()
    // onExpandedChange is a no-op, so taps on the box never open or close the menu. expanded
    // depends only on isDropdownVisible, non-blank text and a non-empty list. For example, with
    // the flag true and text "Par" but no suggestions, the menu stays closed.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {},
        modifier = modifier,
    ) {
        // Read inside the box so both the Done key action and each suggestion click can drop focus
        // from the text field.
        val focusManager = LocalFocusManager.current
        // The field shows textValue, which starts from the first value passed in and then changes
        // only on typing or on a suggestion click. The handler is remembered with onValueChange as
        // its key, and it captures two remembered state holders that stay the same across
        // recompositions.
        TextField(
            value = textValue.value,
            onValueChange = remember(onValueChange) {
                { newValue: String ->
                    textValue.value = newValue
                    // Every keystroke sets the flag to true again. This reopens the menu even
                    // after it was closed by the Done key or by a pick, as long as the text is not
                    // blank and suggestions exist.
                    isDropdownVisible.value = true
                    // Local text is updated before the parent is told, so the typed character
                    // shows at once, whenever the parent recomposes with new suggestions.
                    onValueChange(newValue)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .menuAnchor(),
            enabled = enabled,
            required = required,
            label = label,
            leadingContent = { Icon(imageVector = Icons.Filled.LocationOn, contentDescription = null) },
            state = state,
            stateMessage = stateMessage,
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                    isDropdownVisible.value = false
                },
            ),
        )

        // focusable = false keeps keyboard focus in the text field, so the user can keep typing
        // while the menu is open. With dismissOnClickOutside = false and an empty
        // onDismissRequest, the menu closes only when expanded turns false.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = {},
            modifier = Modifier
                .exposedDropdownSize()
                .background(SparkTheme.colors.background),
            properties = PopupProperties(
                focusable = false,
                dismissOnClickOutside = false,
            ),
        ) {
            // Reads the list held by rememberUpdatedState, so the latest suggestions from the
            // parent are drawn in the order given. Duplicate strings become separate items. On
            // click, the text is set and the menu hidden before focus is cleared and the parent is
            // notified.
            stateSuggestions.value.forEach { suggestion ->
                DropdownMenuItem(
                    text = { Text(text = suggestion) },
                    onClick = {
                        textValue.value = suggestion
                        isDropdownVisible.value = false
                        focusManager.clearFocus()
                        onSelectValue(suggestion)
                    },
                )
            }
        }
    }
}
