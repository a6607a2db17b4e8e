/*
 * Shows a read-only text field for picking an employment status from a dropdown menu. A press on
 * the field flips the menu's open state; a choice or a dismiss closes it. Picking an item passes
 * the item's label and its EmploymentStatus value to the caller. isMenuExpanded is the only state
 * here, and the press collector, the item clicks and the dismiss handler all write it. The field's
 * text and the highlighted item both come from fieldState.value, so a new choice appears only
 * after the caller updates fieldState.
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
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.libraries.realestatelongerform.R
import app.questionnaire.options.EmploymentStatus
import fr.ixvator.libraries.realestatelongerform.model.FieldState

import kotlinx.coroutines.flow.filter

/**
 * Keeps no selection of its own. Whatever the caller puts in fieldState.value after
 * onDropDownFieldUpdate is shown in the field and compared against the menu labels for
 * highlighting.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongMethod")
internal fun TalviViaEmploymentStatusField(
    fieldState: FieldState,
    onDropDownFieldUpdate: (newEmploymentStatus: String, dropDownValue: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Saved across configuration changes, so an open menu stays open after rotation.
    var isMenuExpanded: Boolean by rememberSaveable { mutableStateOf(false) }

    // Remembered so that the TextField and the LaunchedEffect key share one instance. A new
    // instance on each recomposition would restart the collector and leave it listening to a
    // source the field no longer uses.
    val interactionSource: MutableInteractionSource = remember {
        MutableInteractionSource()
    }

    // Each press on the read-only field toggles the menu.
    LaunchedEffect(interactionSource) {
        // The collector keeps running until the effect leaves the composition. Because its key is
        // the remembered source, it starts once and is not relaunched by recomposition.
        interactionSource
            .interactions
            .filter {
                // Only Press passes the filter; Release and Cancel are dropped. If every
                // interaction counted, one tap (press then release) would toggle twice and leave
                // the menu as it was.
                it is PressInteraction.Press
            }
            .collect {
                // Because this is a toggle, a second tap on the field closes a menu that is
                // already open.
                isMenuExpanded = !isMenuExpanded
            }
    }

    // Expansion is driven only by isMenuExpanded; the box's own expand request is ignored so it
    // cannot fight the press toggle below.
    ExposedDropdownMenuBox(
        expanded = isMenuExpanded,
        onExpandedChange = {},
        modifier = modifier
    ) {
        // The field never edits its own text. The menuAnchor modifier marks it as the anchor the
        // menu is placed against, and exposedDropdownSize in the menu takes its width from it.
        TextField(
            value = fieldState.value,
            onValueChange = { isMenuExpanded = true },
            readOnly = true,
            label = stringResource(id = R.string.real_estate_longer_form_employment_status_label),
            placeholder = stringResource(id = R.string.real_estate_longer_form_employment_status_placeholder),
            trailingContent = {
                Icon(sparkIcon = SparkIcons.ArrowHorizontalDown, contentDescription = null)
            },
            interactionSource = interactionSource,
            modifier = Modifier
                .fillMaxWidth()
                .menuAnchor()
        )
        // Closing happens before the update callback so the menu is already dismissed when the
        // caller reacts to the new value.
        EmploymentStatusDropdownMenu(
            employmentStatus = fieldState.value,
            isExpanded = isMenuExpanded,
            onClick = { newEmploymentStatus, dropDownValue ->
                isMenuExpanded = false
                onDropDownFieldUpdate(newEmploymentStatus, dropDownValue)
            },
            onDismissRequest = { isMenuExpanded = false }
        )
    }
}

/**
 * Declared on ExposedDropdownMenuBoxScope so that it can use exposedDropdownSize; it can only be
 * called inside an ExposedDropdownMenuBox. employmentStatus is the displayed label, not an enum
 * name.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
internal fun ExposedDropdownMenuBoxScope.EmploymentStatusDropdownMenu(
    employmentStatus: String,
    isExpanded: Boolean,
    onClick: (String, String) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keys are the localized labels, so the field stores and highlights the displayed text, not
    // the enum. If two labels ever resolved to the same string, the later entry would replace the
    // earlier one and the menu would lose an item.
    val employmentStatusValues: Map<String, EmploymentStatus> =
        mapOf(
            stringResource(R.string.real_estate_longer_form_employment_status_unspecified) to
                EmploymentStatus.UNSPECIFIED,
            stringResource(R.string.real_estate_longer_form_employment_status_employee) to
                EmploymentStatus.EMPLOYEE,
            stringResource(R.string.real_estate_longer_form_employment_status_self_employed) to
                EmploymentStatus.SELF_EMPLOYED,
            stringResource(R.string.real_estate_longer_form_employment_status_civil_servant) to
                EmploymentStatus.CIVIL_SERVANT,
            stringResource(R.string.real_estate_longer_form_employment_status_apprentice) to
                EmploymentStatus.APPRENTICE,
            stringResource(R.string.real_estate_longer_form_employment_status_student) to
                EmploymentStatus.STUDENT,
            stringResource(R.string.real_estate_longer_form_employment_status_doctoral_student) to
                EmploymentStatus.DOCTORAL_STUDENT,
            stringResource(R.string.real_estate_longer_form_employment_status_house_wife_husband) to
                EmploymentStatus.HOUSE_WIFE_HUSBAND,
            stringResource(R.string.real_estate_longer_form_employment_status_job_seeker) to
                EmploymentStatus.JOB_SEEKER,
            stringResource(R.string.real_estate_longer_form_employment_status_pensioner) to
                EmploymentStatus.PENSIONER,
            stringResource(R.string.real_estate_longer_form_employment_status_miscellaneous) to
                EmploymentStatus.MISCELLANEOUS
        )

    // exposedDropdownSize makes the menu match the width of the anchored field, and the background
    // makes the popup opaque in the theme's colour.
    DropdownMenu(
        expanded = isExpanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier
            .exposedDropdownSize()
            .background(color = SparkTheme.colors.background)
    ) {
        // The map has eleven entries and iterates in the order they were written. Picking the
        // employee entry calls onClick with its localized label first and
        // EmploymentStatus.EMPLOYEE.value second.
        employmentStatusValues.forEach { (key, value) ->
            DropdownMenuItem(
                text = {
                    Text(
                        text = key,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = if (employmentStatus == key) {
                            // Chosen only when the field's text exactly equals this label, so at
                            // most one item is highlighted. If the field holds text that matches
                            // none of these labels, no item is highlighted.
                            SparkTheme.typography.body2.highlight
                        } else {
                            // Every other item uses the same body2 style without the highlight.
                            SparkTheme.typography.body2
                        }
                    )
                },
                onClick = {
                    onClick(key, value.value)
                }
            )
            // The last entry gets no divider, so dividers only separate items. This compares enum
            // values, and mapOf keeps insertion order, so the last value is always MISCELLANEOUS.
            if (employmentStatusValues.values.last() != value) {
                // With eleven entries this draws ten dividers. fillMaxWidth makes each one span
                // the menu width set by exposedDropdownSize.
                Divider(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
