/*
 * Renders the editing form for a free date selection: an available/unavailable choice, a price
 * section shown only for available dates, and cancel and save buttons. Every value shown comes
 * from one FreeSelectionFullSheet passed down the tree. Every user action leaves as a callback,
 * mostly taken from the MeldeVikSelectionDatesChangeEventsListener, and nothing is remembered
 * locally, so the screen only changes when the caller supplies a new sheet. The nightly and weekly
 * rates share one checkbox-plus-field composable, and each of its callbacks is tagged with a
 * PriceField value. While a modification request is pending, the availability radios and the
 * cancel button are disabled and the save button shows loading.
 */
package fr.ixvator.features.gardalio.ui.compose.selection

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.input.KeyboardType

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.components.toggles.CheckboxLabelled
import com.fenlelia.spark.components.toggles.RadioButtonLabelled
import com.fenlelia.spark.components.toggles.ToggleIntent
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.dim4
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.common.android.TextResource
import fr.ixvator.core.Price
import fr.ixvator.features.gardalio.R
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsUiState
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.visualtransformation.PriceVisualTransformation
import fr.ixvator.libraries.compose.res.toStringOrEmpty

import java.util.Locale

/**
 * Stacks the availability choice, the price section and the buttons with extra-large spacing. Only
 * the price section depends on availability; the buttons stay visible in both states so the user
 * can always cancel or save.
 */
@Composable
internal fun MeldeVikFreeSelectionContent(
    selectionState: MeldeVikSelectionDetailsUiState.WithContent.FreeSelectionFullSheet,
    datesChangeEventsListener: MeldeVikSelectionDatesChangeEventsListener,
    onCancelButtonClick: () -> Unit,
    onSaveButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.xlarge),
        horizontalAlignment = Alignment.Start
    ) {
        DatesAvailabilitiesForm(
            sheet = selectionState,
            onDatesAvailabilitiesChange = datesChangeEventsListener.onDatesAvailabilitiesChange,
            modifier = Modifier.fillMaxWidth()
        )
        // Prices only apply to available dates. When isAvailable turns false, the divider and the
        // whole price form animate out and leave the composition, and they animate back in when it
        // turns true.
        AnimatedVisibility(visible = selectionState.isAvailable) {
            Column(
                verticalArrangement = Arrangement.spacedBy(SpaceSize.xlarge),
                horizontalAlignment = Alignment.Start
            ) {
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = SparkTheme.colors.onBackground.dim4
                )
                DatesPriceForm(
                    sheet = selectionState,
                    onToggleStateChange = datesChangeEventsListener.onDatesPriceFieldOpenStateChange,
                    onPriceChange = datesChangeEventsListener.onDatesPriceFieldValueChange,
                    onForceApplyExtendedDatesToWeeklyPrice = datesChangeEventsListener.onForceApplyExtendedDatesToWeeklyPrice,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        Ctas(
            sheet = selectionState,
            onCancelButtonClick = onCancelButtonClick,
            onSaveButtonClick = onSaveButtonClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Two radio buttons, each with weight 1f, so they split the row evenly. Both are derived from the
 * single isAvailable flag, so exactly one is always selected. Each click sends a fixed value
 * rather than a toggle, so tapping the already selected option sends the same value again. Both
 * radios are disabled while a modification request is pending.
 */
@Composable
internal fun DatesAvailabilitiesForm(
    sheet: MeldeVikSelectionDetailsUiState.WithContent.FreeSelectionFullSheet,
    onDatesAvailabilitiesChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        RadioButtonLabelled(
            modifier = Modifier.weight(1f),
            selected = sheet.isAvailable,
            onClick = { onDatesAvailabilitiesChange(true) },
            enabled = !sheet.isModificationRequestPending
        ) {
            Text(text = stringResource(id = R.string.holidays_host_calendar_selection_details_available))
        }
        RadioButtonLabelled(
            modifier = Modifier.weight(1f),
            selected = !sheet.isAvailable,
            onClick = { onDatesAvailabilitiesChange(false) },
            enabled = !sheet.isModificationRequestPending
        ) {
            Text(text = stringResource(id = R.string.holidays_host_calendar_selection_details_unavailable))
        }
    }
}

/**
 * Shows a title with an optional selection error, then the nightly and weekly price toggles, then
 * a note about mandatory fields. The nightly rate can always be toggled. The weekly rate can be
 * toggled only when both weeklyStartDate and weeklyEndDate are set.
 */
@Composable
internal fun DatesPriceForm(
    sheet: MeldeVikSelectionDetailsUiState.WithContent.FreeSelectionFullSheet,
    onToggleStateChange: (field: PriceField, isToggled: Boolean) -> Unit,
    onPriceChange: (field: PriceField, newPrice: Price?) -> Unit,
    onForceApplyExtendedDatesToWeeklyPrice: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.xlarge),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(SpaceSize.medium),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.holidays_host_calendar_selection_details_price_rate_type_title),
                style = SparkTheme.typography.body1.highlight
            )
            // The visibility test and the displayed text resolve the same resource, so a resource
            // whose text is blank hides the line completely instead of showing an empty red row.
            AnimatedVisibility(visible = sheet.priceFieldSelectionErrorTextResource.toStringOrEmpty().isNotBlank()) {
                Text(
                    text = sheet.priceFieldSelectionErrorTextResource.toStringOrEmpty(),
                    color = SparkTheme.colors.error,
                    style = SparkTheme.typography.small
                )
            }
        }

        // The label is lowercased with Locale.ROOT so the result does not depend on the device
        // language, for example the Turkish dotted and dotless i. Passing isEnabled = true means
        // the nightly checkbox is never greyed out.
        PriceCheckBoxAndField(
            modifier = Modifier.fillMaxWidth(),
            checkBoxLabel = stringResource(id = R.string.holidays_host_calendar_selection_details_price_nightly)
                .lowercase(Locale.ROOT),
            fieldLabel = stringResource(id = R.string.holidays_host_calendar_selection_details_price_field_label_nightly),
            fieldTrailingLabel = stringResource(id = R.string.holidays_host_calendar_selection_details_price_field_suffix_nightly),
            isToggled = sheet.isNightlyOpenForEdit,
            isEnabled = true,
            price = sheet.nightlyPrice,
            resource = sheet.nightlyPriceErrorTextResource,
            onToggleStateChange = { isToggled -> onToggleStateChange(PriceField.NIGHTLY, isToggled) },
            onPriceChange = { newPrice -> onPriceChange(PriceField.NIGHTLY, newPrice) },
        )
        // The weekly toggle is enabled only when both weekly dates exist. Its info content is
        // passed in so that an explanation appears under the field while it is open, or under the
        // checkbox while it is both closed and disabled.
        PriceCheckBoxAndField(
            modifier = Modifier.fillMaxWidth(),
            checkBoxLabel = stringResource(id = R.string.holidays_host_calendar_selection_details_price_weekly)
                .lowercase(Locale.ROOT),
            fieldLabel = stringResource(id = R.string.holidays_host_calendar_selection_details_price_field_label_weekly),
            fieldTrailingLabel = stringResource(id = R.string.holidays_host_calendar_selection_details_price_field_suffix_weekly),
            isToggled = sheet.isWeeklyOpenForEdit,
            isEnabled = (sheet.weeklyStartDate != null && sheet.weeklyEndDate != null),
            price = sheet.weeklyPrice,
            resource = sheet.weeklyPriceErrorTextResource,
            onToggleStateChange = { isToggled -> onToggleStateChange(PriceField.WEEKLY, isToggled) },
            onPriceChange = { newPrice -> onPriceChange(PriceField.WEEKLY, newPrice) },
            fieldInfoContent = {
                WeeklyPriceFieldInfoContent(
                    sheet = sheet,
                    onForceApplyExtendedDatesToWeeklyPrice = onForceApplyExtendedDatesToWeeklyPrice
                )
            }
        )
        Text(
            text = stringResource(id = R.string.holidays_host_calendar_selection_details_price_mandatory_field),
            color = SparkTheme.colors.onBackground.dim1,
            style = SparkTheme.typography.caption,
        )
    }
}

/**
 * Stateless pair of a checkbox and a price field. The checkbox mirrors isToggled, and a click asks
 * the caller for the opposite value; nothing changes until the caller passes the new isToggled
 * back in. The text field exists only while toggled. The optional fieldInfoContent is placed
 * either inside the toggled column or below a closed, disabled checkbox. A closed but enabled
 * checkbox shows no info content at all.
 */
@Composable
internal fun PriceCheckBoxAndField(
    checkBoxLabel: String,
    fieldLabel: String,
    fieldTrailingLabel: String,
    isToggled: Boolean,
    isEnabled: Boolean,
    price: Price?,
    resource: TextResource?,
    onToggleStateChange: (isToggled: Boolean) -> Unit,
    onPriceChange: (newPrice: Price?) -> Unit,
    modifier: Modifier = Modifier,
    fieldInfoContent: @Composable (() -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.xlarge),
        horizontalAlignment = Alignment.Start
    ) {
        CheckboxLabelled(
            modifier = Modifier.fillMaxWidth(),
            state = if (isToggled) ToggleableState.On else ToggleableState.Off,
            enabled = isEnabled,
            intent = ToggleIntent.Main,
            onClick = { onToggleStateChange(!isToggled) }
        ) {
            Text(text = checkBoxLabel, style = SparkTheme.typography.body1)
        }

        AnimatedVisibility(visible = isToggled) {
            Column(
                verticalArrangement = Arrangement.spacedBy(SpaceSize.xlarge),
                horizontalAlignment = Alignment.Start
            ) {
                TextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = price?.units?.toString().orEmpty(),
                    onValueChange = { inputPrice -> onPriceChange(inputPrice.toDoubleOrNull()?.let(::Price)) },
                    required = true,
                    visualTransformation = PriceVisualTransformation(),
                    label = fieldLabel,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    trailingContent = { Text(text = fieldTrailingLabel) },
                    state = if (resource.toStringOrEmpty().isNotBlank()) TextFieldState.Error else null,
                    stateMessage = resource.toStringOrEmpty()
                )
                // The info content sits inside the animated column, so it appears and disappears
                // together with the price field.
                fieldInfoContent?.invoke()
            }
        }

        // A disabled field still shows its info content so the user knows why
        if (!isToggled && !isEnabled) {
            fieldInfoContent?.invoke()
        }
    }
}

/**
 * Picks one of two info boxes from the weekly dates. If either weekly date is missing, the
 * not-applied box is shown. That box offers the force-apply action as possible only when both
 * extendedStartDate and extendedEndDate are set. Otherwise the applied box shows the weekly start
 * and end dates.
 */
@Composable
internal fun WeeklyPriceFieldInfoContent(
    sheet: MeldeVikSelectionDetailsUiState.WithContent.FreeSelectionFullSheet,
    onForceApplyExtendedDatesToWeeklyPrice: () -> Unit,
    modifier: Modifier = Modifier
) {
    if (sheet.weeklyStartDate == null || sheet.weeklyEndDate == null) {
        WeeklyPriceNotAppliedInfoBox(
            modifier = modifier.fillMaxWidth(),
            isApplicationPossible = sheet.extendedStartDate != null && sheet.extendedEndDate != null,
            onForceApplyExtendedDatesToWeeklyPrice = onForceApplyExtendedDatesToWeeklyPrice,
        )
    } else {
        WeeklyPriceAppliedInfoBox(
            modifier = modifier.fillMaxWidth(),
            startDate = sheet.weeklyStartDate,
            endDate = sheet.weeklyEndDate,
        )
    }
}

/**
 * Two equal-width buttons separated by large spacing. Cancel is disabled only while a request is
 * pending. Save needs isPrimaryButtonEnabled and no pending request, and it shows a loading state
 * during the request, so a second save cannot be sent until the first one finishes.
 */
@Composable
internal fun Ctas(
    sheet: MeldeVikSelectionDetailsUiState.WithContent.FreeSelectionFullSheet,
    onCancelButtonClick: () -> Unit,
    onSaveButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.large),
        verticalAlignment = Alignment.Top
    ) {
        ButtonOutlined(
            modifier = Modifier.weight(1f),
            onClick = onCancelButtonClick,
            enabled = !sheet.isModificationRequestPending,
            text = stringResource(id = R.string.holidays_host_calendar_selection_details_cancel_button),
        )
        ButtonFilled(
            modifier = Modifier.weight(1f),
            onClick = onSaveButtonClick,
            isLoading = sheet.isModificationRequestPending,
            enabled = sheet.isPrimaryButtonEnabled && !sheet.isModificationRequestPending,
            text = stringResource(id = R.string.holidays_host_calendar_selection_details_save_button),
        )
    }
}
