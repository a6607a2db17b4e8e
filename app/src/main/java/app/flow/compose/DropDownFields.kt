/*
 * Shows the residence-type picker: a read-only field anchoring a menu of three residence types,
 * which sends the picked type and its label to the caller. DropDownField owns the saveable open
 * flag, the remembered type-to-label map and the text to display. ResidenceTypeField only lists
 * the map's entries and forwards clicks. Press releases on the field toggle the menu, and choosing
 * an item or dismissing closes it and clears focus. The displayed text comes from state.value when
 * that is non-empty, otherwise from the stored dropDownValue code.
 */
package app.flow.compose

import androidx.compose.foundation.background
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import com.fenlelia.spark.components.textfields.TextField
import fr.ixvator.libraries.realestatelongerform.model.FieldState
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import app.questionnaire.options.ResidenceType
import ui.theme.ThemeColorsLocal

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DropDownField(
    state: FieldState.DropDownFieldState,
    onDropDownFieldUpdate: (ResidenceType, String) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    val interactionSource = remember { MutableInteractionSource() }
    val expandedState = rememberSaveable { mutableStateOf(false) }

    // Built once for as long as this composable stays in the composition, using the labels
    // resolved at that moment. Keying by ResidenceType means each type appears once, and
    // persistentMapOf keeps the listed order for the menu.
    val options = remember {
        persistentMapOf(
            ResidenceType.MAIN_RESIDENCE to context.getString(R.string.longer_main_residence),
            ResidenceType.SECONDARY_RESIDENCE to context.getString(R.string.longer_secondary_residence),
            ResidenceType.INVESTMENT to context.getString(R.string.longer_investment)
        )
    }

    // Without a typed value, show the label of the residence type matching the stored code
    val displayValue = remember(state) {
        // Keyed on state, so the label is recomputed only when a new state arrives. Example: value
        // is empty and dropDownValue equals INVESTMENT's value, so find returns INVESTMENT and the
        // investment label shows. A null or unmatched code makes find return null, the map lookup
        // then yields null, and orEmpty turns that into an empty field.
        if (state.value.isEmpty()) {
            options[ResidenceType.entries.find { it.value == (state.dropDownValue.orEmpty()) }].orEmpty()
        } else {
            state.value
        }
    }

    val expanded by expandedState
    // The menu box's onExpandedChange does nothing, so this collector is the only place the flag
    // becomes true. Each finished press on the field flips it.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Release) {
                expandedState.value = !expandedState.value
            }
        }
    }
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {},
        modifier = modifier,
    ) {
        TextField(
            value = displayValue,
            onValueChange = {},
            modifier = Modifier.menuAnchor(),
            readOnly = true,
            interactionSource = interactionSource,
        )
        ResidenceTypeField(
            options = options,
            selectedValue = displayValue,
            expanded = expanded,
            onSelect = { residenceType, label ->
                onDropDownFieldUpdate(residenceType, label)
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
internal fun ExposedDropdownMenuBoxScope.ResidenceTypeField(
    options: ImmutableMap<ResidenceType, String>,
    selectedValue: String,
    expanded: Boolean,
    onSelect: (ResidenceType, String) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // exposedDropdownSize matches the menu width to the anchor field, and the background paints
    // the theme's surface color behind the items.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier
            .exposedDropdownSize()
            .background(ThemeColorsLocal.current.surface),
    ) {
        options.forEach { (residenceType, label) ->
            DropdownMenuItem(
                text = { Text(text = label) },
                onClick = { onSelect(residenceType, label) },
            )
        }
    }
}
