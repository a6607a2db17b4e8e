/*
 * Renders the vehicle-information step of an estimation form after a number-plate lookup has
 * succeeded. It shows a summary box with brand, model and registration date, a finition picker, an
 * optional version picker, a mileage field with helper text, and a stack of condition cards.
 * SynoZoFormInformation is the entry point: it builds display strings and option lists from the
 * Success state and passes the caller's lambdas down unchanged, so picks, mileage edits and
 * condition taps all go back up to the caller. The only local state is inside the select field,
 * which tracks whether its menu is open and which text it shows; everything else is redrawn from
 * the caller's values.
 */
package fr.ixvator.features.synozo.ui.form.compose.numberPlateForm

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.card.OutlinedCard
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.menu.DropdownMenuItem
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.SelectTextField
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.components.toggles.RadioButton
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.synozo.R
import fr.ixvator.features.synozo.ui.entities.VehicleCondition
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Stacks the sections top to bottom with 16dp between them. The finition picker always appears.
 * The version picker appears only when the caller passes a selectedFinition with a non-empty
 * versions list, so it depends on the caller updating that value after a finition pick.
 * isMileageError both marks the mileage field as errored and recolours the description under it.
 */
@Composable
internal fun SynoZoFormInformation(
    numberplateFieldState: SynoZoFormViewModel.NumberplateFieldState.Success,
    currentMileageKm: String,
    onMileageChanged: (String?) -> Unit,
    onListingConditionSelected: (VehicleCondition) -> Unit,
    selectedVehicleCondition: VehicleCondition?,
    selectedFinition: SynoZoFormViewModel.ShowVersions?,
    onFinitionItemSelected: (String?) -> Unit,
    onVersionItemSelected: (String?) -> Unit,
    @StringRes descriptionStringRes: Int,
    isMileageError: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The vehicle line is brand and model joined by one space. A null regdate becomes an empty
        // line.
        SynoZoFormGetCarSuccessBox(
            vehicle = "${numberplateFieldState.brand} ${numberplateFieldState.model}",
            regdate = numberplateFieldState.regdate ?: ""
        )

        // Both choice lists end with an extra "I don't know" entry
        SynoZoFormFinitionInput(
            finition = numberplateFieldState.suggestedFinitionValue ?: "",
            values = (numberplateFieldState.finitions + stringResource(R.string.vehicle_estimation_form_i_dont_konw)).toImmutableList(),
            onItemSelected = onFinitionItemSelected
        )


        selectedFinition?.versions?.takeUnless { it.isNullOrEmpty() }?.let { versionList ->
            SynoZoFormVersionInput(
                version = selectedFinition?.suggestedVersionValue,
                values = (versionList + stringResource(R.string.vehicle_estimation_form_i_dont_konw)).toImmutableList(),
                onItemSelected = onVersionItemSelected
            )
        }

        // Mileage text and its error flag are owned by the caller; this section only renders them
        // and reports edits.
        SynoZoForMileageContent(
            mileage = currentMileageKm,
            isMileageError = isMileageError,
            descriptionStringRes = descriptionStringRes,
            onMileageChanged = onMileageChanged
        )
        Divider(modifier = Modifier.padding(vertical = 8.dp))

        // The condition list is fixed to these five values in this order. The selected card is
        // found by equality with selectedVehicleCondition, so null highlights none.
        SynoZoFormConditionTitle()

        SynoZoFormConditionComponent(
            selectedVehicleCondition = selectedVehicleCondition,
            listingCondition = persistentListOf(
                VehicleCondition.NEW,
                VehicleCondition.EXCELENT,
                VehicleCondition.GOOD,
                VehicleCondition.AVERAGE,
                VehicleCondition.BROKEN
            ),
            onListingConditionSelected = onListingConditionSelected
        )
    }
}


/**
 * Shows the lookup result as a rounded, tinted box: a fixed success message, then the vehicle name
 * and the registration date in headline style.
 */
@Composable
private fun SynoZoFormGetCarSuccessBox(
    vehicle: String,
    regdate: String,
    modifier: Modifier = Modifier
) {
    // The top padding comes before clip and background, so the 8dp gap stays outside the rounded,
    // coloured area.
    Box(
        modifier = modifier
            .padding(top = 8.dp)
            .clip(SparkTheme.shapes.small)
            .background(SparkTheme.colors.neutralContainer)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(R.string.vehicle_estimation_form_vehicle_success),
                style = SparkTheme.typography.body2
            )
            // The 12dp vertical padding spaces the vehicle name from both the message above and
            // the date below.
            Text(
                text = vehicle,
                modifier = Modifier.padding(vertical = 12.dp),
                style = SparkTheme.typography.headline2
            )
            Text(
                text = regdate,
                style = SparkTheme.typography.headline2
            )
        }
    }
}

/**
 * Thin wrapper that only fixes the finition label. Selection behaviour lives in
 * SynoZoFormSelectedTextField.
 */
@Composable
private fun SynoZoFormFinitionInput(
    finition: String?,
    values: ImmutableList<String>,
    onItemSelected: (String?) -> Unit
) {
    SynoZoFormSelectedTextField(
        labelRes = R.string.vehicle_estimation_form_finition,
        value = finition,
        values = values,
        onItemSelected = onItemSelected
    )
}

/**
 * Same as the finition input but with the version label; both share one picker implementation.
 */
@Composable
private fun SynoZoFormVersionInput(
    version: String?,
    values: ImmutableList<String>,
    onItemSelected: (String?) -> Unit
) {
    SynoZoFormSelectedTextField(
        labelRes = R.string.vehicle_estimation_form_version,
        value = version,
        values = values,
        onItemSelected = onItemSelected
    )
}

/**
 * Read-only dropdown whose shown text starts from value and then follows the user's picks. Each
 * pick is reported through onItemSelected with the exact string from values.
 */
@Composable
private fun SynoZoFormSelectedTextField(
    @StringRes labelRes: Int,
    value: String?,
    values: ImmutableList<String>,
    onItemSelected: (String?) -> Unit,
    modifier: Modifier = Modifier
) {
    // Not keyed, so an open menu stays open across changes to value or values.
    var optionsExpanded by remember { mutableStateOf(false) }
    // Seeded from value, and seeded again whenever value or values change; in between, the shown
    // text reflects the user's last pick.
    var selectedOptionText by remember(value, values) { mutableStateOf(value) }

    val label = stringResource(labelRes)

    // Both pickers fall back to the finition placeholder string when the shown text is null or
    // empty. For example, a null suggestedFinitionValue becomes "", which shows the placeholder.
    // onValueChange ignores input because the field is read-only; the text only changes through
    // menu clicks. onExpandedChange flips the flag on each request instead of using a passed
    // value.
    SelectTextField(
        value = selectedOptionText.takeUnless { it.isNullOrEmpty() }
            ?: stringResource(R.string.vehicle_estimation_form_finition_placeholder),
        onValueChange = { },
        expanded = optionsExpanded,
        onExpandedChange = { optionsExpanded = !optionsExpanded },
        onDismissRequest = { optionsExpanded = false },
        modifier = modifier.fillMaxWidth(),
        readOnly = true,
        label = label,
    ) {
        // One menu item per entry, so duplicate strings in values appear as separate items.
        values.forEach {
            // The click reports the pick to the caller first, then updates the shown text and
            // closes the menu. If the caller then passes a new value, the remember key resets the
            // text to that value.
            DropdownMenuItem(
                text = { Text(text = it) },
                onClick = {
                    onItemSelected(it)
                    selectedOptionText = it
                    optionsExpanded = false
                },
                modifier = Modifier.background(SparkTheme.colors.surface)
            )
        }
    }
}

/**
 * Places the mileage field above its helper caption, both driven by the same error flag.
 */
@Composable
private fun SynoZoForMileageContent(
    mileage: String?,
    isMileageError: Boolean,
    @StringRes descriptionStringRes: Int,
    onMileageChanged: (String?) -> Unit
) {
    Column (
        verticalArrangement = Arrangement.Top
    ) {
        SynoZoForMileageInput(
            mileage = mileage,
            onMileageChanged = onMileageChanged,
            isMileageError = isMileageError,
            modifier = Modifier.fillMaxWidth()
        )
        // The caption is left-aligned and indented 16dp on each side so it sits inside the field's
        // edges.
        SynoZoFormMileageRequiredFieldsDescription(
            isMileageError = isMileageError,
            descriptionStringRes = descriptionStringRes,
            modifier = Modifier
                .align(Alignment.Start)
                .padding(horizontal = 16.dp)
        )
    }
}

/**
 * Sends raw text to the caller with no filtering. The number keyboard is only a hint, so any
 * validation belongs to the caller. A null mileage shows as an empty field, and the Done action
 * only closes nothing, since its handler is empty.
 */
@Composable
private fun SynoZoForMileageInput(
    mileage: String?,
    onMileageChanged: (String?) -> Unit,
    isMileageError: Boolean,
    modifier: Modifier = Modifier
) {
    TextField(
        value = mileage ?: "",
        onValueChange = onMileageChanged,
        modifier = modifier.fillMaxWidth(),
        label = stringResource(R.string.vehicle_estimation_form_mileage_new_label),
        placeholder = stringResource(R.string.vehicle_estimation_form_mileage_new_label),
        trailingContent = { Text(text = "km") },
        state = if (isMileageError) TextFieldState.Error else null,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = { }
        )
    )
}

/**
 * Caption below the mileage field whose text comes from the caller. It turns to the error colour
 * while isMileageError is true and otherwise uses the neutral colour.
 */
@Composable
private fun SynoZoFormMileageRequiredFieldsDescription(
    isMileageError: Boolean,
    @StringRes descriptionStringRes: Int,
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(id = descriptionStringRes),
        modifier = modifier.padding(top = 4.dp),
        color = if (isMileageError) SparkTheme.colors.error else SparkTheme.colors.neutral,
        style = SparkTheme.typography.caption,
    )
}

/**
 * Section heading above the condition cards, using the highlighted body style.
 */
@Composable
private fun SynoZoFormConditionTitle(
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(R.string.vehicle_estimation_form_condition_new_title),
        modifier = modifier,
        style = SparkTheme.typography.body2.highlight,
    )
}

/**
 * Emits one card per condition straight into the caller's layout with no container of its own, so
 * stacking and spacing come from the enclosing Column. The same modifier is applied to every card.
 * Only the last card gets 16dp of bottom padding: with five entries lastIndex is 4, so only the
 * fifth card gets it.
 */
@Composable
internal fun SynoZoFormConditionComponent(
    selectedVehicleCondition: VehicleCondition?,
    listingCondition: ImmutableList<VehicleCondition>,
    onListingConditionSelected: (VehicleCondition) -> Unit,
    modifier: Modifier = Modifier
) {
    listingCondition.forEachIndexed { index, option ->
        OutlinedCard(
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = if (listingCondition.lastIndex == index) 16.dp else 0.dp),
            colors = CardDefaults.outlinedCardColors(SparkTheme.colors.background),
            border = if (selectedVehicleCondition == option) {
                BorderStroke(2.dp, SparkTheme.colors.basic)
            } else {
                BorderStroke(1.dp, SparkTheme.colors.neutral)
            }
        ) {
            // Both the whole row and the radio button call onListingConditionSelected with the
            // same option. Selection is not stored here; it only shows once the caller passes the
            // new selectedVehicleCondition back.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onListingConditionSelected(option) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(
                    selected = selectedVehicleCondition == option,
                    onClick = { onListingConditionSelected(option) }
                )

                Column(
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .padding(end = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This when has no else branch, so a new VehicleCondition value needs a label
                    // branch here and a description branch below.
                    Text(
                        text = stringResource(
                            id = when (option) {
                                VehicleCondition.NEW -> R.string.vehicle_estimation_form_condition_new_label
                                VehicleCondition.EXCELENT -> R.string.vehicle_estimation_form_condition_excelent_label
                                VehicleCondition.GOOD -> R.string.vehicle_estimation_form_condition_good_label
                                VehicleCondition.AVERAGE -> R.string.vehicle_estimation_form_condition_average_label
                                VehicleCondition.BROKEN -> R.string.vehicle_estimation_form_condition_broken_label
                            }
                        ),
                        style = SparkTheme.typography.body2
                    )
                    // The description is drawn as a neutral caption under the label, with the same
                    // per-condition mapping.
                    Text(
                        text = stringResource(
                            id = when (option) {
                                VehicleCondition.NEW -> R.string.vehicle_estimation_form_condition_new_description
                                VehicleCondition.EXCELENT -> R.string.vehicle_estimation_form_condition_excelent_description
                                VehicleCondition.GOOD -> R.string.vehicle_estimation_form_condition_good_description
                                VehicleCondition.AVERAGE -> R.string.vehicle_estimation_form_condition_average_description
                                VehicleCondition.BROKEN -> R.string.vehicle_estimation_form_condition_broken_description
                            }
                        ),
                        color = SparkTheme.colors.neutral,
                        style = SparkTheme.typography.caption
                    )
                }
            }
        }
    }
}
