package fr.ixvator.features.gardalio.ui.compose.selection

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.components.toggles.RadioButtonLabelled
import com.fenlelia.spark.icons.QuestionFill
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.core.Price
import fr.ixvator.features.gardalio.R
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsUiState
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.visualtransformation.PriceVisualTransformation
import fr.ixvator.libraries.compose.res.toStringOrEmpty

/**
 * Draw the host calendar free selection sheet.
 *
 * It features a weekly and nightly price selector.
 *
 * @param selectionState The current UI content state.
 * @param onDatesAvailabilitiesChange Callback called when user changes [MeldeVikSelectionDetailsUiState.WithContent.isAvailable] state.
 * @param onDatesPriceRateChange Callback called when [MeldeVikSelectionDetailsUiState.WithContent.isNightly] prop is changed.
 * @param onDatesPriceChange Callback called when [MeldeVikSelectionDetailsUiState.WithContent.price] prop is changed.
 * @param onWeeklyPriceHelpButtonClick Callback called when weekly price modal help button is clicked.
 * @param onCancelButtonClick Callback called when cancel button is clicked.
 * @param onSaveButtonClick Callback called when save button is clicked.
 * @param modifier The modifier to apply to this layout node.
 */
@Composable
@Deprecated("Moving to a new version")
internal fun OldMeldeVikFreeSelectionContent(
    selectionState: MeldeVikSelectionDetailsUiState.WithContent.OldFreeSelectionFullSheet,
    onDatesAvailabilitiesChange: (Boolean) -> Unit,
    onDatesPriceRateChange: (Boolean) -> Unit,
    onDatesPriceChange: (Price?) -> Unit,
    onWeeklyPriceHelpButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit,
    onSaveButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
        horizontalAlignment = Alignment.Start
    ) {
        // Each section opens with a full-width divider inside the spaced column, so the dividers
        // take the same large gap as the content.
        Divider(modifier = Modifier.fillMaxWidth())
        DatesAvailabilitiesForm(
            sheet = selectionState,
            onDatesAvailabilitiesChange = onDatesAvailabilitiesChange
        )
        // The price section is only shown when the dates are marked available; an unavailable date
        // range has no price to edit. The state keeps its price and rate while hidden, so
        // switching back restores them.
        AnimatedVisibility(visible = selectionState.isAvailable) {
            Column(
                verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
                horizontalAlignment = Alignment.Start
            ) {
                Divider(modifier = Modifier.fillMaxWidth())
                DatesPriceForm(
                    sheet = selectionState,
                    onDatesPriceRateChange = onDatesPriceRateChange,
                    onDatesPriceChange = onDatesPriceChange,
                    onWeeklyPriceHelpButtonClick = onWeeklyPriceHelpButtonClick
                )
            }
        }
        // This divider and spacer separate the buttons from whichever section is last, whether or
        // not the price form is visible.
        Divider(modifier = Modifier.fillMaxWidth())
        VerticalSpacer(SpaceSize.large)
        Ctas(
            sheet = selectionState,
            onCancelButtonClick = onCancelButtonClick,
            onSaveButtonClick = onSaveButtonClick
        )
    }
}

/**
 * Composable drawing the dates availabilities form.
 *
 * User interacts with this to provide whether he is available or not on given dates.
 *
 * @param sheet The current ui content state
 * @param onDatesAvailabilitiesChange Callback called when user changes [MeldeVikSelectionDetailsUiState.WithContent.isAvailable] state.
 * @param modifier The modifier to apply to this layout node.
 *
 * @see MeldeVikSelectionDetailsUiState.WithContent.isAvailable
 */
@Composable
private fun DatesAvailabilitiesForm(
    sheet: MeldeVikSelectionDetailsUiState.WithContent.OldFreeSelectionFullSheet,
    onDatesAvailabilitiesChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.holidays_host_calendar_selection_details_availability_title),
            style = SparkTheme.typography.subhead
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Every input on the sheet is disabled while a modification request is pending, so the
            // values being saved cannot change under it.
            RadioButtonLabelled(
                selected = sheet.isAvailable,
                onClick = { onDatesAvailabilitiesChange(true) },
                modifier = Modifier.weight(1f),
                enabled = sheet.isModificationRequestPending.not()
            ) {
                Text(text = stringResource(R.string.holidays_host_calendar_selection_details_availability_available))
            }
            // The two radio buttons read the same boolean, so exactly one is always selected.
            RadioButtonLabelled(
                selected = sheet.isAvailable.not(),
                onClick = { onDatesAvailabilitiesChange(false) },
                modifier = Modifier.weight(1f),
                enabled = sheet.isModificationRequestPending.not()
            ) {
                Text(text = stringResource(R.string.holidays_host_calendar_selection_details_availability_unavailable))
            }
        }
    }
}

/**
 * Composable drawing the dates price form.
 *
 * User interacts with this to define a price for the given dates.
 *
 * @param sheet The current ui content state
 * @param onDatesPriceRateChange Callback called when [MeldeVikSelectionDetailsUiState.WithContent.isNightly] prop is changed.
 * @param onDatesPriceChange Callback called when [MeldeVikSelectionDetailsUiState.WithContent.price] prop is changed.
 * @param onWeeklyPriceHelpButtonClick Callback called when weekly price modal help button is clicked.
 * @param modifier The modifier to apply to this layout node.
 *
 * @see MeldeVikSelectionDetailsUiState.WithContent.isNightly
 * @see MeldeVikSelectionDetailsUiState.WithContent.price
 */
@Composable
private fun DatesPriceForm(
    sheet: MeldeVikSelectionDetailsUiState.WithContent.OldFreeSelectionFullSheet,
    onDatesPriceRateChange: (Boolean) -> Unit,
    onDatesPriceChange: (Price?) -> Unit,
    onWeeklyPriceHelpButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.holidays_host_calendar_selection_details_price_title),
            style = SparkTheme.typography.subhead
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Nightly stays selectable whenever no request is pending, unlike weekly, which also
            // depends on the dates matching a week.
            RadioButtonLabelled(
                selected = sheet.isNightly,
                onClick = { onDatesPriceRateChange(true) },
                modifier = Modifier.weight(1f),
                enabled = sheet.isModificationRequestPending.not()
            ) {
                Text(
                    text = stringResource(R.string.holidays_host_calendar_selection_details_price_nightly),
                    style = SparkTheme.typography.body2.highlight
                )
            }
            // The weekly rate can only be chosen when the selected dates match a week, and never
            // while a modification request is in flight. If the sheet is already weekly, it stays
            // shown as selected even when disabled.
            RadioButtonLabelled(
                selected = sheet.isNightly.not(),
                onClick = { onDatesPriceRateChange(false) },
                modifier = Modifier.weight(1f),
                enabled = sheet.datesMatchWeek && sheet.isModificationRequestPending.not()
            ) {
                Text(
                    text = stringResource(R.string.holidays_host_calendar_selection_details_price_weekly),
                    style = SparkTheme.typography.body2.highlight
                )
                HorizontalSpacer(SpaceSize.medium)
                // The help icon carries its own click handler, so tapping it opens the weekly
                // price help instead of selecting the weekly radio button.
                Icon(
                    SparkIcons.QuestionFill,
                    contentDescription = stringResource(R.string.holidays_host_calendar_question_icon_content_description),
                    modifier = Modifier.clickable(onClick = onWeeklyPriceHelpButtonClick),
                    size = IconSize.Small
                )
            }
        }
        // The field shows the price without a currency sign and parses the raw text as a whole
        // number, multiplying by 100 into cents: typing "45" sends Price(4500). Anything that is
        // not a plain integer, including an empty field, a decimal like "45.5" or a value past Int
        // range, is reported as a null price rather than ignored, so the caller sees the field as
        // cleared.
        TextField(
            value = sheet.price?.toString(useEuro = false).orEmpty(),
            onValueChange = { newPrice ->
                // The input is in whole units, the price is stored in cents
                newPrice.toIntOrNull()?.let { priceInCents ->
                    onDatesPriceChange(Price(priceInCents * 100))
                } ?: run {
                    // Null is forwarded on purpose so that clearing the field clears the stored
                    // price; dropping this branch would leave the last valid price in place while
                    // the field looks empty.
                    onDatesPriceChange(null)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = sheet.isModificationRequestPending.not(),
            label = stringResource(
                id = if (sheet.isNightly) {
                    R.string.holidays_host_calendar_selection_details_price_field_label_nightly
                } else {
                    R.string.holidays_host_calendar_selection_details_price_field_label_weekly
                }
            ),
            trailingContent = {
                Text(
                    text = stringResource(
                        id = if (sheet.isNightly) {
                            R.string.holidays_host_calendar_selection_details_price_field_suffix_nightly
                        } else {
                            R.string.holidays_host_calendar_selection_details_price_field_suffix_weekly
                        }
                    )
                )
            },
            state = sheet.priceFieldErrorTextResource.toStringOrEmpty()
                .takeIf { it.isNotBlank() }
                ?.let { TextFieldState.Error },
            stateMessage = sheet.priceFieldErrorTextResource.toStringOrEmpty(),
            visualTransformation = PriceVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
    }
}

/**
 * Composable drawing the Cancel and Save buttons
 *
 * @param sheet The current ui content state
 * @param onCancelButtonClick Callback called when cancel button is clicked.
 * @param onSaveButtonClick Callback called when save button is clicked.
 * @param modifier The modifier to apply to this layout node.
 */
@Composable
private fun Ctas(
    sheet: MeldeVikSelectionDetailsUiState.WithContent.OldFreeSelectionFullSheet,
    onCancelButtonClick: () -> Unit,
    onSaveButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.large),
        verticalAlignment = Alignment.Top
    ) {
        // Cancel is disabled during a pending request so the sheet cannot be dismissed while the
        // save is still running.
        ButtonOutlined(
            onClick = onCancelButtonClick,
            text = stringResource(R.string.holidays_host_calendar_selection_details_cancel_button),
            modifier = Modifier.weight(1f),
            enabled = sheet.isModificationRequestPending.not()
        )
        // Save needs both the state's own enablement and no pending request, and shows a loading
        // state while the request runs, which blocks a second submission of the same change.
        ButtonFilled(
            onClick = onSaveButtonClick,
            text = stringResource(R.string.holidays_host_calendar_selection_details_save_button),
            modifier = Modifier.weight(1f),
            enabled = sheet.isPrimaryButtonEnabled && sheet.isModificationRequestPending.not(),
            isLoading = sheet.isModificationRequestPending
        )
    }
}
