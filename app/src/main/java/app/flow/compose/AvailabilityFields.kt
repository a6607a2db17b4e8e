/*
 * Shows a read-only text field that opens a menu of three availability choices and reports the
 * picked choice to the caller. AvailabilityDropDownField owns the open/closed flag. Presses on the
 * field flip that flag, and a selection or dismissal in AvailabilityField closes the menu and
 * clears focus. The field shows state.value as given, so the caller must write the chosen label
 * back into the state for it to appear.
 */
package app.flow.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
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
import com.fenlelia.spark.components.textfields.TextField
import fr.ixvator.libraries.realestatelongerform.model.FieldState
import app.questionnaire.options.Availability

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AvailabilityDropDownField(
    state: FieldState.DropDownFieldState,
    onDropDownFieldUpdate: (Availability, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // rememberSaveable keeps the menu open or closed across configuration changes such as
    // rotation.
    val expandedState = rememberSaveable { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    val focusManager = LocalFocusManager.current

    // onExpandedChange below does nothing, so this collector on the field's own interaction source
    // is what opens and closes the menu. Each completed press (Release, not Press) flips the flag,
    // so tapping the anchor of an open menu closes it.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Release) {
                expandedState.value = !expandedState.value
            }
        }
    }

    ExposedDropdownMenuBox(
        expanded = expandedState.value,
        onExpandedChange = {},
        modifier = modifier,
    ) {
        TextField(
            value = state.value,
            onValueChange = {},
            modifier = Modifier.menuAnchor(),
            readOnly = true,
            interactionSource = interactionSource,
        )
        // Both callbacks set the flag to false rather than toggling it, so the menu ends up closed
        // whatever its prior state. Clearing focus takes the field out of its focused look.
        AvailabilityField(
            selectedValue = state.value,
            expanded = expandedState.value,
            onSelect = { availability, label ->
                onDropDownFieldUpdate(availability, label)
                expandedState.value = false
                focusManager.clearFocus()
            },
            onDismissRequest = {
                expandedState.value = false
                focusManager.clearFocus()
            },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.AvailabilityField(
    selectedValue: String,
    expanded: Boolean,
    onSelect: (Availability, String) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Labels are the keys and the map is rebuilt on each recomposition from the current resources.
    // If two resources resolved to the same text, the later entry would replace the earlier one.
    // mapOf keeps insertion order, so the items appear as unspecified, yes, no.
    val options = mapOf(
        stringResource(R.string.availability_unspecified) to Availability.UNSPECIFIED,
        stringResource(R.string.availability_yes) to Availability.AVAILABLE,
        stringResource(R.string.availability_no) to Availability.UNAVAILABLE
    )
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier.exposedDropdownSize(),
    ) {
        options.forEach { (label, availability) ->
            DropdownMenuItem(
                text = { Text(text = label) },
                onClick = { onSelect(availability, label) },
            )
        }
    }
}
