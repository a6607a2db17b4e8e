/*
 * Draws a read-only field for choosing a funding status from a caller-supplied map of options to
 * labels, and reports the chosen label and option. FundingStatusDropDownField holds the open flag,
 * toggles it on taps through a shared interaction source, and anchors FundingStatusDropDownMenu to
 * the field. The shown text arrives as selectedValue, separate from the field status, so the
 * caller must pass the new label back after onDropDownFieldUpdate for the choice to appear and be
 * bolded.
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
import app.questionnaire.options.FundingStatus
import app.ui.divider.HorizontalDivider
import com.fenlelia.spark.components.menu.DropdownMenu
import com.fenlelia.spark.components.menu.DropdownMenuItem
import app.ui.textfield.TextField
import fr.ixvator.libraries.realestatelongerform.model.FieldState
import fr.ixvator.libraries.realestatelongerform.model.stateMessage
import fr.ixvator.libraries.realestatelongerform.model.toInputState
import kotlinx.collections.immutable.ImmutableMap

/**
 * ImmutableMap lets Compose treat the options as a stable parameter; its iteration order is the
 * order rows are shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.FundingStatusDropDownMenu(
    items: ImmutableMap<FundingStatus, String>,
    selectedValue: String,
    expanded: Boolean,
    onItemSelected: (String, FundingStatus) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // exposedDropdownSize matches the menu's width to the anchoring field inside the box scope.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = Modifier.exposedDropdownSize(),
    ) {
        // Keys are options, so two options may share a label: both rows show, and both turn bold
        // when that label equals selectedValue.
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
                // The check compares option keys, so a repeated label never hides a divider; with
                // an empty map the loop body, and last(), is never reached.
                HorizontalDivider(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FundingStatusDropDownField(
    state: FieldState.DropDownFieldState,
    selectedValue: String,
    items: ImmutableMap<FundingStatus, String>,
    onDropDownFieldUpdate: (String, FundingStatus) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Saved across configuration changes; only a tap, a selection or a dismissal changes it.
    val expanded = rememberSaveable { mutableStateOf(false) }
    // Shared with the TextField so its presses reach the collector below; remembering it keeps one
    // instance across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val focusManager = LocalFocusManager.current
    // The field is read-only, so taps on it toggle the menu.
    LaunchedEffect(interactionSource) {
        // Runs from first composition until the field leaves it. Each Release flips the flag, so
        // consecutive taps alternate opening and closing.
        interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Release) {
                expanded.value = !expanded.value
            }
        }
    }
    // An empty onExpandedChange keeps the box from altering the flag; all changes go through this
    // function's own handlers.
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = {},
        modifier = modifier,
    ) {
        // Text comes from selectedValue while state and message come from state.status, so each
        // can change without the other.
        TextField(
            value = selectedValue,
            onValueChange = { expanded.value = true },
            modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable),
            readOnly = true,
            label = stringResource(2132089868),
            placeholder = stringResource(2132089870),
            trailingContent = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
            state = state.status.toInputState(),
            stateMessage = state.status.stateMessage(),
            interactionSource = interactionSource,
        )
        // Picking an option reports it and closes the menu with focus kept; dismissal closes it
        // and clears focus.
        FundingStatusDropDownMenu(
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
