/*
 * Renders a read-only, required dropdown field for picking a gender title: the text field shows
 * fieldState.value and the menu lists four localized labels. TalviViaGenderField owns the
 * open/closed flag and flips it on each press reported by the text field's interaction source,
 * while the menu box's own change callback does nothing. GenderDropdownMenu draws the items inside
 * the box scope and reports a pick through onClick, which closes the menu and forwards the label
 * and the option's value to onDropDownFieldUpdate. The field keeps the label text, and that text
 * decides which item is highlighted.
 */
package fr.ixvator.libraries.realestatelongerform.fields

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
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
import app.questionnaire.options.Gender2 as Gender
import fr.ixvator.libraries.realestatelongerform.ui.DropdownTrailingContent
import fr.ixvator.libraries.realestatelongerform.model.getTextFieldState
import fr.ixvator.libraries.realestatelongerform.model.getTextFieldStateMessage
import kotlinx.coroutines.flow.filter

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TalviViaGenderField(
    fieldState: FieldState,
    onDropDownFieldUpdate: (String, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Saved across configuration changes, so a menu that was open stays open after the activity is
    // recreated.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    // Passed to the TextField below; the effect watches this same remembered instance, so both
    // must share it for presses to reach the flag.
    val source = remember { MutableInteractionSource() }

    // The field is read-only, so a press on it toggles the menu
    LaunchedEffect(source) {
        // Keyed on the remembered source, so the collector starts once and runs while the field is
        // composed; only Press events count, so a press while the menu is open closes it.
        source.interactions.filter {
            it is PressInteraction.Press
        }.collect {
            isExpanded = !isExpanded
        }
    }

    // Opening and closing are driven only by isExpanded, which the press collector, item clicks
    // and dismissal set.
    ExposedDropdownMenuBox(
        expanded = isExpanded,
        onExpandedChange = {},
        modifier = modifier
    ) {
        TextField(
            value = fieldState.value,
            onValueChange = { isExpanded = true },
            modifier = Modifier
                .fillMaxWidth()
                .menuAnchor(),
            readOnly = true,
            required = true,
            label = stringResource(R.string.real_estate_longer_form_gender_field_label),
            placeholder = stringResource(R.string.real_estate_longer_form_gender_field_placeholder),
            trailingContent = { DropdownTrailingContent() },
            state = fieldState.status.getTextFieldState(),
            stateMessage = fieldState.status.getTextFieldStateMessage(),
            interactionSource = source
        )

        // A pick closes the menu before the caller is told; dismissal only closes it and leaves
        // the value as it was.
        GenderDropdownMenu(
            gender = fieldState.value,
            isExpanded = isExpanded,
            onClick = { newGender, dropDownValue ->
                isExpanded = false
                onDropDownFieldUpdate.invoke(newGender, dropDownValue)
            },
            onDismissRequest = { isExpanded = false }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.GenderDropdownMenu(
    gender: String,
    isExpanded: Boolean,
    onClick: (String, String) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keys are the localized labels and mapOf keeps insertion order, so items appear as listed; if
    // two labels resolved to the same text, the later entry would replace the earlier one.
    val genderValues = mapOf(
        stringResource(R.string.real_estate_longer_form_gender_unspecified) to Gender.UNSPECIFIED,
        stringResource(R.string.real_estate_longer_form_gender_miss) to Gender.FEMALE,
        stringResource(R.string.real_estate_longer_form_gender_mister) to Gender.MALE,
        stringResource(R.string.real_estate_longer_form_gender_divers) to Gender.OTHER
    )

    DropdownMenu(
        expanded = isExpanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier
            .exposedDropdownSize()
            .background(SparkTheme.colors.background)
    ) {
        // The first argument sent to onClick is the label, matching what the field stores and
        // compares against.
        genderValues.forEach { (key, value) ->
            DropdownMenuItem(
                text = {
                    val textStyle = key.takeUnless { gender != key }
                        ?.let { SparkTheme.typography.body2.highlight }
                        ?: SparkTheme.typography.body2

                    Text(text = key, overflow = TextOverflow.Ellipsis, maxLines = 1, style = textStyle)
                },
                onClick = { onClick.invoke(key, value.value) }
            )

            // The four options differ, so comparing with the last value draws a divider after
            // every item but the final one, three in all.
            if (genderValues.values.last() != value) {
                Divider(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
