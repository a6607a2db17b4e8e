/*
 * Presents a read-only field whose menu lists purchase-deadline options supplied by the caller as
 * an option-to-label map, and reports the chosen label and option. PurchaseDeadlineDropDownField
 * owns the saved open flag and flips it on each tap through an interaction source shared with its
 * TextField. PurchaseDeadlineDropDownMenu, anchored to that field, renders one row per map entry
 * and bolds the one whose label matches selectedValue. The displayed label is passed in rather
 * than read from the field state, so it changes only when the caller supplies a new selectedValue.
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
import app.questionnaire.options.PurchaseDeadline
import app.ui.divider.HorizontalDivider
import com.fenlelia.spark.components.menu.DropdownMenu
import com.fenlelia.spark.components.menu.DropdownMenuItem
import app.ui.textfield.TextField
import fr.ixvator.libraries.realestatelongerform.model.FieldState
import fr.ixvator.libraries.realestatelongerform.model.stateMessage
import fr.ixvator.libraries.realestatelongerform.model.toInputState
import kotlinx.collections.immutable.ImmutableMap

/**
 * Receiving the map keeps label text and ordering with the caller; rows appear in the map's
 * iteration order.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.PurchaseDeadlineDropDownMenu(
    items: ImmutableMap<PurchaseDeadline, String>,
    selectedValue: String,
    expanded: Boolean,
    onItemSelected: (String, PurchaseDeadline) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The menu width follows the anchoring field through exposedDropdownSize, available from the
    // box scope receiver.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = Modifier.exposedDropdownSize(),
    ) {
        // Bolding compares text, not options, so no row is bold when selectedValue matches none of
        // the labels, and several are when labels repeat.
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
                // Divider placement is decided by option key, and last() is never reached for an
                // empty map because the loop body never runs.
                HorizontalDivider(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PurchaseDeadlineDropDownField(
    state: FieldState.DropDownFieldState,
    selectedValue: String,
    items: ImmutableMap<PurchaseDeadline, String>,
    onDropDownFieldUpdate: (String, PurchaseDeadline) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Survives configuration changes through rememberSaveable; only taps, selection and dismissal
    // write it.
    val expanded = rememberSaveable { mutableStateOf(false) }
    // Passed to the TextField so its press events can be watched here, and remembered so the
    // collector keeps the same source.
    val interactionSource = remember { MutableInteractionSource() }
    val focusManager = LocalFocusManager.current
    // The field is read-only, so taps on it toggle the menu.
    LaunchedEffect(interactionSource) {
        // Starts once for the remembered source and runs while the field is composed. Only Release
        // toggles, so a tap on a closed field opens the menu and a tap on an open one closes it.
        interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Release) {
                expanded.value = !expanded.value
            }
        }
    }
    // The box's own expand request is ignored; the flag changes only through the collector and the
    // menu callbacks.
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = {},
        modifier = modifier,
    ) {
        // The visible text is selectedValue, whereas the state and message are both derived from
        // state.status.
        TextField(
            value = selectedValue,
            onValueChange = { expanded.value = true },
            modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable),
            readOnly = true,
            label = stringResource(2132089910),
            placeholder = stringResource(2132089912),
            trailingContent = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
            state = state.status.toInputState(),
            stateMessage = state.status.stateMessage(),
            interactionSource = interactionSource,
        )
        // Choosing closes the menu but keeps focus on the field; dismissing closes it and also
        // clears focus.
        PurchaseDeadlineDropDownMenu(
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
