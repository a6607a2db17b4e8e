/*
 * Renders a read-only household-size field that opens a menu of five fixed options and reports the
 * chosen one to the caller. The public composable owns the expanded flag and passes it down to the
 * private menu. The menu lists label-to-option pairs and calls back with the label and the
 * option's value. Presses on the text field open the menu. An item click or a dismiss request
 * closes it, and after an item click the parent hands the result straight to
 * onDropDownFieldUpdate.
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.menu.DropdownMenu
import com.fenlelia.spark.components.menu.DropdownMenuItem
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.icons.ArrowHorizontalDown
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.libraries.realestatelongerform.R
import fr.ixvator.libraries.realestatelongerform.model.FieldState
import app.questionnaire.options.HouseholdSize as PeopleNumberHousehold

import kotlinx.coroutines.flow.filter

/**
 * The field shows fieldState.value as its text; the callback receives the tapped label as its
 * first argument and the option's value as its second.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TalviViaPeopleNumberHouseholdField(
    fieldState: FieldState,
    onDropDownFieldUpdate: (key: String, value: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Saved with rememberSaveable, so an open menu stays open after the activity is recreated.
    var isExpanded: Boolean by rememberSaveable { mutableStateOf(false) }
    // Shared with the text field so its press events reach the collector below; it is remembered,
    // so the effect keyed on it starts only once.
    val interactionSource = remember { MutableInteractionSource() }
    // Each press on the read-only field toggles the menu
    LaunchedEffect(interactionSource) {
        interactionSource.interactions
            .filter { it is PressInteraction.Press }
            .collect {
                // Because this toggles, a second press on an already open menu closes it.
                isExpanded = !isExpanded
            }
    }
    // The box's own expand requests are ignored, so isExpanded changes only through presses, item
    // clicks, dismissal or onValueChange.
    ExposedDropdownMenuBox(
        modifier = modifier,
        expanded = isExpanded,
        onExpandedChange = {}
    ) {
        TextField(
            modifier = Modifier.fillMaxWidth().menuAnchor(),
            value = fieldState.value,
            onValueChange = { isExpanded = true },
            readOnly = true,
            label = stringResource(R.string.real_estate_longer_form_people_number_household_label),
            placeholder = stringResource(R.string.real_estate_longer_form_people_number_household_placeholder),
            trailingContent = {
                Icon(sparkIcon = SparkIcons.ArrowHorizontalDown, contentDescription = null)
            },
            interactionSource = interactionSource
        )
        // The menu collapses before the update callback runs, so it closes even if the caller then
        // rewrites the field value.
        PeopleNumberHouseholdDropdownMenu(
            peopleNumberHousehold = fieldState.value,
            isExpanded = isExpanded,
            onClick = { value, text ->
                isExpanded = false
                onDropDownFieldUpdate.invoke(value, text)
            },
            onDismissRequest = { isExpanded = false }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ExposedDropdownMenuBoxScope.PeopleNumberHouseholdDropdownMenu(
    peopleNumberHousehold: String,
    isExpanded: Boolean,
    onClick: (String, String) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // mapOf keeps insertion order, so the menu lists options in this order; because labels are the
    // keys, two equal label strings would leave only one entry.
    val items = mapOf(
        stringResource(R.string.real_estate_longer_form_people_number_household_unspecified) to PeopleNumberHousehold.UNSPECIFIED,
        stringResource(R.string.real_estate_longer_form_people_number_household_one_person) to PeopleNumberHousehold.ONE,
        stringResource(R.string.real_estate_longer_form_people_number_household_two_person) to PeopleNumberHousehold.TWO,
        stringResource(R.string.real_estate_longer_form_people_number_household_family) to PeopleNumberHousehold.FAMILY,
        stringResource(R.string.real_estate_longer_form_people_number_household_shared_apartment) to PeopleNumberHousehold.SHARED_APARTMENT
    )
    // exposedDropdownSize matches the menu width to the anchored text field.
    DropdownMenu(
        modifier = modifier.exposedDropdownSize().background(SparkTheme.colors.background),
        expanded = isExpanded,
        onDismissRequest = onDismissRequest
    ) {
        // key is the shown label and value the option; the label is what gets compared with the
        // current field value.
        items.forEach { (key, value) ->
            DropdownMenuItem(
                text = {
                    Text(
                        text = key,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = if (peopleNumberHousehold == key) {
                            // Highlighted only when the current field value equals this label
                            // exactly, so an empty value highlights no item.
                            SparkTheme.typography.body2.highlight
                        } else {
                            SparkTheme.typography.body2
                        }
                    )
                },
                onClick = { onClick(key, value.value) }
            )
            // Compares against the last option so dividers fall only between items: five options
            // give four dividers.
            if (items.values.last() != value) {
                Divider(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
