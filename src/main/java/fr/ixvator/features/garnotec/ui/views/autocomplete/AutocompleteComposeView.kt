/*
 * Renders an address autocomplete field: a text field with a dropdown of suggested addresses
 * underneath. Each edit updates the local text, opens or closes the menu and reports the query
 * through onSearchLocation; picking a suggestion fills the field, drops focus and reports it
 * through onAddressSelected. The field's text, menu visibility, focus and trailing icon state are
 * held locally with remember, while suggestions and the error flag come from the passed
 * AutocompleteDetailsUiState. getTrailingIcon maps the icon state to the error icon, the clear
 * button or no icon.
 */
package fr.ixvator.features.garnotec.ui.views.autocomplete

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.menu.DropdownMenu
import com.fenlelia.spark.components.menu.DropdownMenuItem
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.AddonScope
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.deleteFill
import fr.ixvator.features.garnotec.R
import fr.ixvator.features.garnotec.ui.details.DetailsUiState

/**
 * Test tags that let UI tests find the field and the menu.
 */
const val AUTOCOMPLETE_TEXT_FIELD_TEST_TAG = "AutocompleteTextField"
const val AUTOCOMPLETE_DROP_DOWN_MENU_TEST_TAG = "AutocompleteDropdownMenu"

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AutocompleteComposeView(
    autocompleteState: DetailsUiState.AutocompleteDetailsUiState,
    onSearchLocation: (String) -> Unit,
    onAddressSelected: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    // Seeded once from the state's address; remember has no key, so a later change to
    // autocompleteState.address does not replace the text here.
    var value by remember { mutableStateOf(autocompleteState.address) }
    var expanded by remember { mutableStateOf(false) }
    var isFocused by remember { mutableStateOf(false) }
    // Starts as FocusChanged(false), which getTrailingIcon maps to no icon.
    var trailingIconState by remember { mutableStateOf<TrailingIconState>(TrailingIconState.FocusChanged(isFocused)) }

    // onExpandedChange does nothing, so the menu opens and closes only through the expanded
    // assignments in this function's callbacks.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {

        },
        modifier = modifier.fillMaxWidth()
    ) {
        // Blank text sets the Error icon state, and non-blank text sets the focus-based state:
        // typing "a" while focused gives FocusChanged(true), which shows the clear button. The
        // menu opens only for non-blank text.
        AutocompleteTextField(
            address = value,
            onAddressChange = {
                trailingIconState =
                    if (it.isNotBlank()) TrailingIconState.FocusChanged(isFocused) else TrailingIconState.Error
                value = it
                expanded = it.isNotBlank()
                onSearchLocation(it)
            },
            isError = autocompleteState.isAddressSelectedBadFormat,
            onImeDone = {
                focusManager.clearFocus()
                expanded = false
            },
            modifier = Modifier
                .fillMaxWidth()
                .menuAnchor()
                .onFocusChanged {
                    // Each focus change replaces the icon state with FocusChanged, so the Error
                    // icon set by blank text is dropped on blur or refocus.
                    isFocused = it.isFocused
                    trailingIconState = TrailingIconState.FocusChanged(isFocused)
                }
                .testTag(AUTOCOMPLETE_TEXT_FIELD_TEST_TAG),
            trailingIcon = getTrailingIcon(trailingIconState) {
                // Clearing empties the text, closes the menu, sets the Error icon state and
                // searches with an empty query.
                value = ""
                expanded = false
                trailingIconState = TrailingIconState.Error
                onSearchLocation("")
            }
        )

        // onDismissRequest does nothing and outside clicks don't dismiss, so the menu stays open
        // until an edit, IME Done, the clear button or a selection closes it.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { },
            modifier = Modifier.exposedDropdownSize()
                .testTag(AUTOCOMPLETE_DROP_DOWN_MENU_TEST_TAG),
            properties = PopupProperties(focusable = false, dismissOnClickOutside = false)
        ) {
            // A selection fills the field with the chosen address before clearing focus and
            // reporting it.
            AddressSuggestionsDropDownContent(
                autocompleteState = autocompleteState,
                onAddressSelected = {
                    value = it
                    focusManager.clearFocus()
                    expanded = false
                    onAddressSelected(it)
                }
            )
        }
    }
}

/**
 * Picks the trailing icon matching the given state: an error icon, a clear button when focused, or none.
 */
private fun getTrailingIcon(
    state: TrailingIconState,
    onClearButtonClick: () -> Unit = {}
): @Composable (AddonScope.() -> Unit)? {
    // Error always yields the error icon, whatever the focus state.
    return when (state) {
        is TrailingIconState.Error -> {
            { LePleer() }
        }
        is TrailingIconState.FocusChanged -> {
            if (state.isFocused) {
                { ClearTextFieldIconButton(onClearButtonClick) }
            } else {
                // Unfocused with non-blank text, the field shows no trailing icon.
                null
            }
        }
    }
}

/**
 * Text Field allowing to users to enter and see a part of its address.
 */
@Composable
private fun AutocompleteTextField(
    address: String,
    onAddressChange: (String) -> Unit,
    isError: Boolean,
    onImeDone: () -> Unit,
    modifier: Modifier = Modifier,
    trailingIcon: @Composable (AddonScope.() -> Unit)? = null
) {
    val label = stringResource(R.string.garnotec_autocomplete_label)
    val placeholder = stringResource(R.string.garnotec_autocomplete_placeholder)
    val helper = stringResource(R.string.garnotec_autocomplete_error_helper)
    // The TextField state is Error only when the address is flagged as badly formatted, and null
    // otherwise.
    val state = if (isError) TextFieldState.Error else null
    // The keyboard offers a Done action, which clears focus and closes the menu through onImeDone.
    val keyboardOptions = KeyboardOptions(
        imeAction = ImeAction.Done
    )
    val keyboardActions = KeyboardActions(
        onDone = {
            onImeDone()
        }
    )
    TextField(
        value = address,
        onValueChange = onAddressChange,
        state = state,
        stateMessage = helper,
        label = label,
        placeholder = placeholder,
        leadingContent = {
            CameraRoll()
        },
        modifier = modifier,
        trailingContent = trailingIcon,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions
    )
}

@Composable
internal fun ClearTextFieldIconButton(onClick: () -> Unit) {
    // A 16 dp clickable icon with a content description from resources, so it can be read by
    // accessibility services.
    Icon(
        modifier = Modifier
            .size(16.dp)
            .clickable(onClick = onClick),
        sparkIcon = SparkIcons.deleteFill,
        contentDescription = stringResource(id = R.string.garnotec_autocomplete_close_description),
        tint = SparkTheme.colors.neutral
    )
}

@Composable
private fun AddressSuggestionsDropDownContent(
    autocompleteState: DetailsUiState.AutocompleteDetailsUiState,
    onAddressSelected: (String) -> Unit,
) {
    // Builds one single-line item per suggestion, and long addresses are ellipsized. An empty list
    // leaves the menu with no items even while it is expanded.
    autocompleteState.suggestedAddresses.forEach {
        DropdownMenuItem(
            text = {
                Text(
                    text = it,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = SparkTheme.typography.body2
                )
            },
            onClick = {
                onAddressSelected(it)
            }
        )
    }
}
