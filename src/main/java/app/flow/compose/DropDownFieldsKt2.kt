/*
 * Builds a dropdown field that opens and closes on press releases of its anchor's interaction
 * source, and a menu of four request types shown under localized labels, each choice reported as
 * that label with its enum.
 */
package app.flow.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.menu.DropdownMenu
import app.questionnaire.options.RequestType
import ui.theme.ThemeColorsLocal
import fr.ixvator.libraries.realestatelongerform.model.FieldState

@Composable
fun ExposedDropdownMenuBoxScope.renderTabsField(
    fieldId: String,
    expanded: Boolean,
    onUpdate: (String, Enum<*>) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keys are resolved strings, so items follow this declared order; if two resources resolved to
    // the same text, the later entry would replace the earlier one.
    val items = mapOf(
        stringResource(2132089844) to RequestType.VISIT,
        stringResource(2132089843) to RequestType.PHOTO,
        stringResource(2132089842) to RequestType.INFORMATION,
        stringResource(2132089846) to RequestType.OTHER,
    )
    DropdownMenu(
        expanded,
        onDismissRequest,
        modifier.exposedDropdownSize().background(ThemeColorsLocal.current.background),
    ) {
        // A new content object is built on each recomposition and invoked with this menu's
        // ColumnScope as its argument.
        DropDownMenuContent(
            items = items,
            onUpdate = onUpdate,
            fieldId = fieldId,
        )(this)
    }
}

@Composable
fun renderDropDownField(
    state: FieldState.DropDownFieldState,
    onDropDownFieldUpdate: (String, Enum<*>) -> Unit,
    modifier: Modifier,
) {
    // The open flag starts false and survives configuration changes, while the holder below is
    // only remembered and is recreated there.
    val valueState = rememberSaveable { mutableStateOf(false) }
    val holder = remember { MutableInteractionSource() }
    val focusManager = LocalFocusManager.current
    // Expansion follows presses on the anchor, so the box's own callback does nothing
    LaunchedEffect(holder) {
        // Keyed to the remembered holder, this collection runs for as long as the field stays
        // composed.
        FieldStateCollector(
            holder = holder,
            valueState = valueState,
        )
    }
    ExposedDropdownMenuBox(
        expanded = valueState.value,
        onExpandedChange = {},
        modifier = modifier,
    ) {
        DropDownFieldContent(state, valueState, holder, onDropDownFieldUpdate, focusManager)
    }
}
