/*
 * Renders a read-only text field that opens a menu of employment statuses and reports the picked
 * label together with its enum value. EmploymentStatusDropDownField owns the open/closed flag and
 * turns taps on the field into toggles through a shared interaction source.
 * EmploymentStatusDropDownMenu builds the options from string resources and lists them inside the
 * menu anchored to that field. Choosing a row hands the pair upward and closes the menu, while
 * dismissing closes it and clears focus. The displayed text comes back in only through
 * state.value, so a new choice shows once the caller's state changes.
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
import app.questionnaire.options.EmploymentStatus
import app.ui.divider.HorizontalDivider
import com.fenlelia.spark.components.menu.DropdownMenu
import com.fenlelia.spark.components.menu.DropdownMenuItem
import app.ui.textfield.TextField
import fr.ixvator.libraries.realestatelongerform.model.FieldState
import fr.ixvator.libraries.realestatelongerform.model.stateMessage
import fr.ixvator.libraries.realestatelongerform.model.toInputState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.EmploymentStatusDropDownMenu(
    selectedValue: String,
    expanded: Boolean,
    onItemSelected: (String, EmploymentStatus) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keys are the resolved labels, so highlighting and divider placement go by display text, and
    // mapOf keeps this insertion order as the on-screen order. If two resources resolved to the
    // same text, the later status would replace the earlier one at the first entry's position,
    // leaving a single row.
    val items = mapOf(
        stringResource(2132089860) to EmploymentStatus.UNSPECIFIED,
        stringResource(2132089851) to EmploymentStatus.EMPLOYEE,
        stringResource(2132089858) to EmploymentStatus.SELF_EMPLOYED,
        stringResource(2132089849) to EmploymentStatus.CIVIL_SERVANT,
        stringResource(2132089848) to EmploymentStatus.APPRENTICE,
        stringResource(2132089859) to EmploymentStatus.STUDENT,
        stringResource(2132089850) to EmploymentStatus.DOCTORAL_STUDENT,
        stringResource(2132089852) to EmploymentStatus.HOUSE_WIFE_HUSBAND,
        stringResource(2132089853) to EmploymentStatus.JOB_SEEKER,
        stringResource(2132089856) to EmploymentStatus.PENSIONER,
        stringResource(2132089855) to EmploymentStatus.MISCELLANEOUS,
    )
    // exposedDropdownSize sizes the menu to the anchoring field's width, which is why the function
    // needs the ExposedDropdownMenuBoxScope receiver.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = Modifier.exposedDropdownSize(),
    ) {
        // A row is bold only when its label equals selectedValue; a value matching no label, such
        // as an empty one, leaves every row in normal weight. Both the label and the status are
        // sent on click.
        for ((label, status) in items) {
            DropdownMenuItem(
                text = {
                    Text(
                        text = label,
                        fontWeight = if (label == selectedValue) FontWeight.Bold else null,
                    )
                },
                onClick = { onItemSelected(label, status) },
            )
            // Every option but the last one is followed by a divider.
            if (items.keys.last() != label) {
                // last() is reached only inside the loop, so an empty map draws nothing and never
                // asks an empty key set for its last element.
                HorizontalDivider(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmploymentStatusDropDownField(
    state: FieldState.DropDownFieldState,
    onDropDownFieldUpdate: (String, EmploymentStatus) -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the flag across configuration changes. It is the only source of the
    // menu's expanded state, changed only by taps, selection and dismissal.
    val expanded = rememberSaveable { mutableStateOf(false) }
    // The same instance is handed to the TextField so its presses can be observed here, and
    // remembering it keeps one collector alive across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val focusManager = LocalFocusManager.current
    // The field is read-only, so taps on it toggle the menu.
    LaunchedEffect(interactionSource) {
        // Keyed on the remembered source, this collector starts once and runs until the composable
        // leaves composition. Only Release flips the flag, so one tap opens a closed menu and the
        // next tap closes it.
        interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Release) {
                expanded.value = !expanded.value
            }
        }
    }
    // onExpandedChange does nothing, so the box never changes the flag itself; opening and closing
    // rest on the collector and the menu callbacks.
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = {},
        modifier = modifier,
    ) {
        // Read once so the field text and the bold row compare against the same value.
        val selectedValue = state.value
        // PrimaryNotEditable makes this field the menu's anchor without editable input; readOnly
        // blocks typing, and onValueChange just opens the menu if a change is still reported.
        TextField(
            value = selectedValue,
            onValueChange = { expanded.value = true },
            modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable),
            readOnly = true,
            label = stringResource(2132089854),
            placeholder = stringResource(2132089857),
            trailingContent = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
            state = state.status.toInputState(),
            stateMessage = state.status.stateMessage(),
            interactionSource = interactionSource,
        )
        // Selecting closes the menu but leaves focus alone, while dismissing, for example by
        // tapping outside, also clears focus so the field stops looking focused.
        EmploymentStatusDropDownMenu(
            selectedValue = selectedValue,
            expanded = expanded.value,
            onItemSelected = { label, status ->
                onDropDownFieldUpdate(label, status)
                expanded.value = false
            },
            onDismissRequest = {
                expanded.value = false
                focusManager.clearFocus()
            },
        )
    }
}
