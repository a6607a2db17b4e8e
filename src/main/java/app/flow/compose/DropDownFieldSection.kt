/*
 * Renders the household-size question as a read-only text field anchoring an exposed drop-down.
 * Presses released on the field toggle a saved expanded flag through collectDropDownState. The
 * field shows state.value as it is, with no lookup from dropDownValue. Menu labels are resolved
 * from string resources on each composition and mapped to HouseholdSize entries. Choosing one
 * sends the label and the enum's name upward, then closes the menu and clears focus.
 */
package app.flow.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.form.fields.InputFields
import app.questionnaire.options.HouseholdSize
import fr.ixvator.libraries.realestatelongerform.R
import fr.ixvator.libraries.realestatelongerform.model.FieldState
import fr.ixvator.libraries.realestatelongerform.model.getErrorLevel
import fr.ixvator.libraries.realestatelongerform.model.getErrorMessage

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderDropDown(
    state: FieldState.DropDownFieldState,
    onDropDownFieldUpdate: (value: String, dropDownValue: String?) -> Unit,
    modifier: Modifier
) {
    // Saved so an open menu stays open after activity recreation.
    val expanded = rememberSaveable {
        mutableStateOf(false)
    }
    // Shared by the text field, which emits presses, and the collector, which reacts to them; it
    // must therefore be remembered.
    val dropDownInteractionSource = remember {
        MutableInteractionSource()
    }
    val focusManager = LocalFocusManager.current
    // Starts collecting once per interaction source and stops when the composable leaves the
    // composition.
    LaunchedEffect(dropDownInteractionSource) {
        collectDropDownState(dropDownInteractionSource, expanded)
    }
    // The empty onExpandedChange leaves the expanded state to the collector and the callbacks.
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = {},
        modifier = modifier
    ) {
        // No lookup here: if state.value is empty, the field stays blank even when dropDownValue
        // is set.
        InputFields.FilledTextField(
            value = state.value,
            onValueChange = {},
            modifier = Modifier.menuAnchor(),
            readOnly = true,
            interactionSource = dropDownInteractionSource,
            errorLevel = state.status.getErrorLevel(),
            errorMessage = state.status.getErrorMessage(),
        )
        // After forwarding the selection, the menu closes and focus is cleared. Without clearFocus
        // the read-only anchor would keep its focused look.
        renderHouseholdSizeField(
            selectedLabel = state.value,
            expanded = expanded.value,
            onDropDownFieldUpdate = { value, dropDownValue ->
                onDropDownFieldUpdate(value, dropDownValue)
                expanded.value = false
                focusManager.clearFocus()
            },
            onDismissRequest = {
                expanded.value = false
                focusManager.clearFocus()
            },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.renderHouseholdSizeField(
    selectedLabel: String,
    expanded: Boolean,
    onDropDownFieldUpdate: (value: String, dropDownValue: String?) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
){
    // Keys are the label texts, and mapOf keeps insertion order, so the menu lists the sizes as
    // written. If two resources resolved to the same text, the later size would replace the
    // earlier one at the first one's position.
    val items = mapOf(
        stringResource(R.string.household_size_unknown) to HouseholdSize.UNSPECIFIED,
        stringResource(R.string.household_size_only_me) to HouseholdSize.ONE,
        stringResource(R.string.household_size_only_me_with_client) to HouseholdSize.TWO,
        stringResource(R.string.household_size_family) to HouseholdSize.FAMILY,
        stringResource(R.string.household_size_shared_apartment) to HouseholdSize.SHARED_APARTMENT
    )
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier.exposedDropdownSize()
    ) {
        // An item is bolded by comparing label text with selectedLabel. The click reports the enum
        // name, such as "FAMILY", as dropDownValue.
        items.forEach { (label, householdSize) ->
            DropdownMenuItem(
                text = {
                    Text(
                        text = label,
                        fontWeight = if (label == selectedLabel) FontWeight.Bold else null
                    )
                },
                onClick = { onDropDownFieldUpdate(label, householdSize.name) },
            )
        }
    }
}
