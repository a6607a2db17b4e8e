/*
 * Offers a read-only field that opens a menu of residence-type options from a caller-provided
 * option-to-label map, reporting the selected label and option. ResidenceTypeDropDownField stores
 * whether the menu is open, toggling it on each tap via an interaction source it shares with the
 * TextField. ResidenceTypeDropDownMenu, attached to that field as anchor, draws one row per entry
 * with dividers between them and bolds the label equal to selectedValue. Since the field shows
 * selectedValue rather than state.value, a selection appears only after the caller passes the new
 * label back.
 */
package app.flow.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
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
import app.questionnaire.options.ResidenceType
import app.ui.divider.HorizontalDivider
import com.fenlelia.spark.components.menu.DropdownMenu
import com.fenlelia.spark.components.menu.DropdownMenuItem
import app.ui.textfield.TextField
import fr.ixvator.libraries.realestatelongerform.model.FieldState
import fr.ixvator.libraries.realestatelongerform.model.stateMessage
import fr.ixvator.libraries.realestatelongerform.model.toInputState
import kotlinx.collections.immutable.ImmutableMap

/**
 * The ImmutableMap parameter is treated as stable by Compose, and its iteration order sets the row
 * order.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.ResidenceTypeDropDownMenu(
    items: ImmutableMap<ResidenceType, String>,
    selectedValue: String,
    expanded: Boolean,
    onItemSelected: (String, ResidenceType) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // exposedDropdownSize, reached through the box scope receiver, makes the menu as wide as its
    // anchor.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = Modifier.exposedDropdownSize(),
    ) {
        // Rows are matched to selectedValue by label text, so an unmatched value bolds none and a
        // repeated label bolds each copy.
        for ((option, label) in items) {
            DropdownMenuItem(
                text = {
                    Text(
                        text = label,
                        fontWeight = if (label == selectedValue) FontWeight.Bold else null,
                    )
                },
                onClick = { onItemSelected(label, option) },
            )
            // Every option but the last one is followed by a divider.
            if (items.keys.last() != option) {
                // Because keys are options, a repeated label cannot remove a divider; an empty map
                // skips the loop and never calls last().
                HorizontalDivider(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResidenceTypeDropDownField(
    state: FieldState.DropDownFieldState,
    selectedValue: String,
    items: ImmutableMap<ResidenceType, String>,
    onDropDownFieldUpdate: (String, ResidenceType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Kept through configuration changes; written only by taps, selection and dismissal.
    val expanded = rememberSaveable { mutableStateOf(false) }
    // Shared with the TextField so its presses are observable here, and remembered so one
    // collector serves every recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val focusManager = LocalFocusManager.current
    // The field is read-only, so taps on it toggle the menu.
    LaunchedEffect(interactionSource) {
        // Started once for the remembered source and stopped when the field leaves composition.
        // Each Release flips the flag, so taps alternately open and close the menu.
        interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Release) {
                expanded.value = !expanded.value
            }
        }
    }
    // With an empty onExpandedChange the box never toggles the flag on its own; this function's
    // handlers do all of it.
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = {},
        modifier = modifier,
    ) {
        // Shows selectedValue while both state and message derive from state.status, so they
        // update independently.
        TextField(
            value = selectedValue,
            onValueChange = { expanded.value = true },
            modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable),
            readOnly = true,
            label = stringResource(2132089914),
            placeholder = stringResource(2132089916),
            trailingContent = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
            state = state.status.toInputState(),
            stateMessage = state.status.stateMessage(),
            interactionSource = interactionSource,
        )
        // A selection closes the menu and keeps focus; a dismissal closes it and clears focus as
        // well.
        ResidenceTypeDropDownMenu(
            items = items,
            selectedValue = selectedValue,
            expanded = expanded.value,
            onItemSelected = { label, option ->
                onDropDownFieldUpdate(label, option)
                expanded.value = false
            },
            onDismissRequest = {
                expanded.value = false
                focusManager.clearFocus()
            },
        )
    }
}
