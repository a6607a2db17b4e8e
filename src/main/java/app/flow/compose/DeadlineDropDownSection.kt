/*
 * Shows a read-only filled text field as the anchor of an exposed drop-down that lists four
 * purchase-deadline options. Releasing a press on the field flips a saved expanded flag through
 * collectDeadlineState, which a LaunchedEffect keyed on the shared interaction source runs. The
 * field's text is state.value, or, when that is empty, the label found from state.dropDownValue.
 * Picking an item sends the label and the deadline's value upward, then closes the menu and clears
 * focus. Dismissing the menu only closes it and clears focus.
 */
package app.flow.compose

import android.content.Context
import androidx.compose.foundation.background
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import app.form.fields.InputFields
import app.questionnaire.options.PurchaseDeadline
import app.theme.LocalColors
import fr.ixvator.libraries.realestatelongerform.R
import fr.ixvator.libraries.realestatelongerform.model.FieldState
import fr.ixvator.libraries.realestatelongerform.model.getErrorLevel
import fr.ixvator.libraries.realestatelongerform.model.getErrorMessage
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderAvailabilityDropDown(
    state: FieldState.DropDownFieldState,
    onDropDownFieldUpdate: (value: String, dropDownValue: String?) -> Unit,
    modifier: Modifier
) {
    val context: Context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // rememberSaveable keeps the open or closed state across activity recreation, not just across
    // recompositions.
    val expanded = rememberSaveable {
        mutableStateOf(false)
    }
    // The same instance must reach both the text field and the collector; a fresh one on each
    // recomposition would restart the LaunchedEffect and miss presses.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // Keyed on the remembered source, so collection starts once and is cancelled when this
    // composable leaves the composition.
    LaunchedEffect(interactionSource) {
        collectDeadlineState(interactionSource, expanded)
    }
    // With no keys, the labels are read from the context once, at first composition. The
    // persistent map keeps this insertion order, which is the order the menu shows.
    val options = remember {
        persistentMapOf(
            PurchaseDeadline.AS_SOON_AS_POSSIBLE to context.getString(R.string.chat_widget_deadline_immediate),
            PurchaseDeadline.IN_6_MONTHS to context.getString(R.string.chat_widget_deadline_before_6),
            PurchaseDeadline.IN_MORE_THAN_6_MONTHS to context.getString(R.string.chat_widget_deadline_after_6),
            PurchaseDeadline.NO_DEADLINES to context.getString(R.string.chat_widget_deadline_none),
        )
    }
    // Recomputed only when state changes. Example: value "" and dropDownValue equal to
    // IN_6_MONTHS.value gives the before-6 label. A null or unmatched dropDownValue makes find
    // return null, the lookup yields null, and the field shows "".
    val selectedValue: String = remember(state) {
        if (state.value.isEmpty()) {
            val dropDownValue = state.dropDownValue ?: ""
            options[PurchaseDeadline.entries.find { it.value == dropDownValue }] ?: ""
        } else {
            state.value
        }
    }
    // onExpandedChange is a no-op, so the box never opens itself; only the press collector and the
    // callbacks below change expanded.
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = {},
        modifier = modifier
    ) {
        // readOnly with an ignored onValueChange means the text changes only through a new state.
        // menuAnchor gives the menu its position and width from this field.
        InputFields.FilledTextField(
            value = selectedValue,
            onValueChange = {},
            modifier = Modifier.menuAnchor(),
            readOnly = true,
            interactionSource = interactionSource,
            errorLevel = state.status.getErrorLevel(),
            errorMessage = state.status.getErrorMessage(),
        )
        // The wrapper forwards the choice first, then closes the menu and drops focus so the
        // read-only field does not stay focused.
        renderAvailabilityField(
            options = options,
            selectedLabel = selectedValue,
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

/**
 * Lists each map entry in iteration order. An item is bold when its label text equals
 * selectedLabel, and a click reports the pair (label, deadline.value). Closing is left to the
 * caller's callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.renderAvailabilityField(
    options: ImmutableMap<PurchaseDeadline, String>,
    selectedLabel: String,
    expanded: Boolean,
    onDropDownFieldUpdate: (value: String, dropDownValue: String?) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier.exposedDropdownSize().background(LocalColors.current.surface)
    ) {
        options.forEach { (deadline, label) ->
            DropdownMenuItem(
                text = {
                    Text(
                        text = label,
                        fontWeight = if (label == selectedLabel) FontWeight.Bold else null
                    )
                },
                onClick = { onDropDownFieldUpdate(label, deadline.value) },
            )
        }
    }
}
