/*
 * Shows a read-only text field holding the current household income label, which opens a dropdown
 * of fixed income ranges. Choosing an entry closes the menu and passes the chosen label and its
 * range value to the caller. The field keeps only an expanded flag. That flag is flipped by press
 * events collected from the field's interaction source, not by the box's own expand callback.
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
import app.questionnaire.options.IncomeRange as HouseholdIncome
import kotlinx.coroutines.flow.filter

/**
 * Wraps the field and menu in one exposed dropdown box. fieldState.value must hold a label string,
 * because the menu highlights the entry whose label equals it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TalviViaHouseholdIncomeField(
    fieldState: FieldState,
    onDropDownFieldUpdate: (String, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // rememberSaveable keeps the menu open or closed across activity recreation, not only across
    // recompositions.
    var isExpanded by rememberSaveable { mutableStateOf(false) }

    val interactionSource = remember { MutableInteractionSource() }
    // Each press on the read-only field toggles the menu
    LaunchedEffect(interactionSource) {
        // Filtering to Press alone means the Release or Cancel that follows does not flip the flag
        // back, so one tap toggles once. The key is the remembered source, so this collector
        // starts once.
        interactionSource.interactions.filter { it is PressInteraction.Press }.collect {
            isExpanded = !isExpanded
        }
    }

    // onExpandedChange is empty, so the box never writes the flag. Only the press collector, the
    // field's change callback and the menu callbacks change it.
    ExposedDropdownMenuBox(
        expanded = isExpanded,
        onExpandedChange = { },
        modifier = modifier,
    ) {
        // menuAnchor ties the menu's position and width to this field. readOnly stops typing, so
        // presses are the real trigger.
        TextField(
            value = fieldState.value,
            onValueChange = { isExpanded = true },
            modifier = Modifier.fillMaxWidth().menuAnchor(),
            readOnly = true,
            label = stringResource(R.string.real_estate_longer_form_household_income_label),
            placeholder = stringResource(R.string.real_estate_longer_form_household_income_placeholder),
            trailingContent = {
                Icon(sparkIcon = SparkIcons.ArrowHorizontalDown, contentDescription = null)
            },
            interactionSource = interactionSource
        )
        // onClick clears the flag before forwarding, so the caller's update runs with the menu
        // already marked closed.
        HouseholdIncomeDropdownMenu(
            householdIncome = fieldState.value,
            isExpanded = isExpanded,
            onClick = { newHouseholdIncome, dropDownValue ->
                isExpanded = false
                onDropDownFieldUpdate(newHouseholdIncome, dropDownValue)
            },
            onDismissRequest = { isExpanded = false }
        )
    }
}

/**
 * Lists the income ranges in the order written below. Each item reports its label and its range's
 * value property.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.HouseholdIncomeDropdownMenu(
    householdIncome: String,
    isExpanded: Boolean,
    onClick: (String, String) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keys are localized labels and mapOf keeps insertion order. If two resources resolved to the
    // same text, the later entry would replace the earlier one and the list would shorten.
    val householdIncomeValues = mapOf(
        stringResource(R.string.real_estate_longer_form_household_income_unspecified) to HouseholdIncome.UNSPECIFIED,
        stringResource(R.string.real_estate_longer_form_household_income_less_than_500) to HouseholdIncome.UNDER_500,
        stringResource(R.string.real_estate_longer_form_household_income_between_500_1000) to HouseholdIncome.BETWEEN_500_1000,
        stringResource(R.string.real_estate_longer_form_household_income_between_1000_1500) to HouseholdIncome.BETWEEN_1000_1500,
        stringResource(R.string.real_estate_longer_form_household_income_between_1500_2000) to HouseholdIncome.BETWEEN_1500_2000,
        stringResource(R.string.real_estate_longer_form_household_income_between_2000_3000) to HouseholdIncome.BETWEEN_2000_3000,
        stringResource(R.string.real_estate_longer_form_household_income_between_3000_4000) to HouseholdIncome.BETWEEN_3000_4000,
        stringResource(R.string.real_estate_longer_form_household_income_between_4000_5000) to HouseholdIncome.BETWEEN_4000_5000,
        stringResource(R.string.real_estate_longer_form_household_income_between_more_than_5000) to HouseholdIncome.MORE_5000
    )

    // exposedDropdownSize matches the menu width to the anchor field from the enclosing box scope.
    DropdownMenu(
        expanded = isExpanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier.exposedDropdownSize()
            .background(SparkTheme.colors.background),
    ) {
        // The highlight is chosen by comparing label text, not range values. For example, a
        // current value of the "less than 500" label highlights only that row.
        householdIncomeValues.forEach { (key, value) ->
            DropdownMenuItem(
                text = {
                    Text(
                        text = key,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = if (householdIncome == key) SparkTheme.typography.body2.highlight else SparkTheme.typography.body2,
                    )
                },
                onClick = { onClick(key, value.value) })

            // Draws a divider after every entry except the one whose range equals the last map
            // value. With nine entries, eight dividers appear and none follows MORE_5000.
            if (householdIncomeValues.values.last() != value) {
                Divider(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
