/*
 * Shows a read-only dropdown field for the Schufa info answer and reports the picked option to the
 * caller. TalviViaSchufaInfoField owns the open or closed state and toggles it from press events
 * on the text field. SchufaInfoDropdownMenu lists the three options and highlights the one whose
 * label matches the current field value. Picking an option closes the menu first, then passes the
 * option's label and its value string to onDropDownFieldUpdate.
 */
package fr.ixvator.libraries.realestatelongerform.fields

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.menu.DropdownMenu
import com.fenlelia.spark.components.menu.DropdownMenuItem
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.realestatelongerform.R
import fr.ixvator.libraries.realestatelongerform.model.FieldState
import app.questionnaire.options.Availability as SchufaInfo
import kotlinx.coroutines.flow.filter

@ExperimentalMaterial3Api
@Composable
internal fun TalviViaSchufaInfoField(
    fieldState: FieldState,
    onDropDownFieldUpdate: (String, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Saveable, so an open menu stays open when the screen is recreated. It is changed only by the
    // press collector, onValueChange, item selection and dismissal.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    val source = remember { MutableInteractionSource() }
    // Keyed on the remembered source, so one collector runs for the whole life of the composable.
    // Only Press events pass the filter, so release and cancel do not count as extra taps. Each
    // press flips the state, so tapping an open field closes it.
    LaunchedEffect(source) {
        source.interactions
            .filter { it is PressInteraction.Press }
            .collect {
                isExpanded = !isExpanded
            }
    }

    ExposedDropdownMenuBox(
        expanded = isExpanded,
        modifier = modifier,
        onExpandedChange = { /* click is managed by the source */ }
    ) {
        // Read-only, so the shown value changes only through a menu selection. onValueChange only
        // reopens the menu and never writes text.
        TextField(
            value = fieldState.value,
            onValueChange = { isExpanded = true },
            modifier = Modifier.fillMaxWidth().menuAnchor(),
            readOnly = true,
            label = stringResource(
                id = R.string.real_estate_longer_form_schufa_info_field_label
            ),
            placeholder = stringResource(
                id = R.string.real_estate_longer_form_schufa_info_field_placeholder
            ),
            trailingContent = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = isExpanded)
            },
            interactionSource = source
        )

        // Selection closes the menu before forwarding the displayed label together with the
        // option's value string.
        SchufaInfoDropdownMenu(
            scope = this@ExposedDropdownMenuBox,
            schufaInfo = fieldState.value,
            isExpanded = isExpanded,
            onClick = { newSchufaInfo, dropDownValue ->
                isExpanded = false
                onDropDownFieldUpdate(newSchufaInfo, dropDownValue)
            },
            onDismissRequest = { isExpanded = false }
        )
    }
}

@ExperimentalMaterial3Api
@Composable
internal fun SchufaInfoDropdownMenu(
    scope: ExposedDropdownMenuBoxScope,
    schufaInfo: String,
    isExpanded: Boolean,
    onClick: (String, String) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Maps each localized label to an option. The label is both the row text and what ends up in
    // fieldState.value, which is why highlighting compares strings. Insertion order sets the row
    // order, and two labels with identical text would merge into one entry.
    val schufaInfoValues = mapOf(
        stringResource(id = R.string.real_estate_longer_form_schufa_info_no_answer) to SchufaInfo.UNSPECIFIED,
        stringResource(id = R.string.real_estate_longer_form_schufa_info_available_within_three_months) to SchufaInfo.AVAILABLE,
        stringResource(id = R.string.real_estate_longer_form_schufa_info_available_unavailable) to SchufaInfo.UNAVAILABLE
    )

    DropdownMenu(
        expanded = isExpanded,
        onDismissRequest = onDismissRequest,
        modifier = with(scope) { modifier.exposedDropdownSize() }
            .background(SparkTheme.colors.background)
    ) {
        schufaInfoValues.forEach { (key, value) ->
            DropdownMenuItem(
                onClick = { onClick(key, value.value) },
                text = {
                    Text(
                        key,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = if (schufaInfo == key) {
                            // For example, when fieldState.value equals the first label, only that
                            // row gets the highlight style and the other two use plain body2.
                            SparkTheme.typography.body2.highlight
                        } else {
                            SparkTheme.typography.body2
                        }
                    )
                }
            )
            // Draws a divider between rows but not after the last one. Comparing values works
            // because the three options are distinct constants.
            if (schufaInfoValues.values.last() != value) {
                Divider(
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
