/*
 * Builds the Compose UI for editing a free selection's availability, prices and date ranges from a
 * MeldeVikSelectionFreeState. mainPage stacks the available/unavailable toggles, the details block
 * when available, and a save button; selectionScreen shows the details block alone under a
 * divider. Both paths go through selectionDetails, which draws two price rows with labeledDateRow
 * and then datesSummary. Nothing here holds state: each composable reads the passed state and
 * reports edits through callbacks, and availability is resolved as pending change first, then the
 * stored selection.
 */
package app.melvoria

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.button.ContainedTextButton
import app.carousel.Dimens
import app.divider.SectionDivider
import app.melvoria.ui.ScanScreenWithContent
import app.melvoria.ui.endDateText
import app.melvoria.ui.priceText
import app.melvoria.ui.startDateText
import app.iconbutton.PaddedTextButton
import app.icons.AppIcons
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.price.priceModel
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.dimmed
import app.theme.highlighted
import fr.ixvator.features.gardalio.R
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsFreeModel
import fr.ixvator.features.gardalio.states.MeldeVikSelectionFreeState

/**
 * Shows only the details block below a full-width divider, with section spacing between them; the
 * start and end callbacks pass straight through to datesSummary.
 */
@Composable
fun selectionScreen(
    state: MeldeVikSelectionFreeState,
    onSelectionUpdate: (MeldeVikSelectionFreeState.Changes) -> Unit,
    onStartClick: () -> Unit,
    onEndClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)
    ) {
        SectionDivider(modifier = Modifier.fillMaxWidth())
        selectionDetails(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            onStartClick = onStartClick,
            onEndClick = onEndClick,
            onSelectionUpdate = onSelectionUpdate
        )
    }
}

/**
 * Two toggles split the row width equally, and exactly one is on at a time because the second uses
 * the negation of the first. Tapping the first reports true and tapping the second reports false.
 */
@Composable
fun availabilityToggles(
    state: MeldeVikSelectionFreeState,
    onSelectionUpdate: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // A pending availability change wins over the stored one; without one, any stored availability
    // other than Unavailable counts as available. Example: no pending input and stored Unavailable
    // gives false, so the second toggle shows as on.
    val isAvailable = state.currentChanges.availabilityInput?.isAvailable
        ?: (state.selection.availability != MeldeVikSelectionDetailsFreeModel.Availability.Unavailable)
    // Both toggles are disabled while changes upload, so the choice cannot change mid-upload.
    val isUpdateInProgress = state.isChangesUploadInProgress
    Row(modifier = modifier) {
        ScanScreenWithContent(
            modifier = Modifier.weight(1f),
            isToggled = isAvailable,
            onToggled = { onSelectionUpdate(true) },
            enabled = !isUpdateInProgress
        ) {
            Text(text = stringResource(R.string.host_calendar_selection_free_available))
        }
        ScanScreenWithContent(
            modifier = Modifier.weight(1f),
            isToggled = !isAvailable,
            onToggled = { onSelectionUpdate(false) },
            enabled = !isUpdateInProgress
        ) {
            Text(text = stringResource(R.string.host_calendar_selection_free_unavailable))
        }
    }
}

/**
 * Draws a header, then the nightly row, a divider, the weekly row and the dates summary. Both edit
 * buttons report the current pending changes as they are.
 */
@Composable
fun selectionDetails(
    state: MeldeVikSelectionFreeState,
    onSelectionUpdate: (MeldeVikSelectionFreeState.Changes) -> Unit,
    onStartClick: () -> Unit,
    onEndClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val data = state.selection
    // Each price model is remembered with its raw price as the key, so it is rebuilt only when
    // that price changes and not on every recomposition.
    val priceByNight = remember(data.availability.nightPrice) { priceModel(data.availability.nightPrice) }
    val datesSelection = data.datesSelection
    val priceByWeek = remember(data.availability.weekPrice) { priceModel(data.availability.weekPrice) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)
    ) {
        Text(
            text = stringResource(2132086799),
            style = LocalAppTypography.current.headline.highlighted()
        )
        Column {
            labeledDateRow(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(2132086793),
                value = priceText(priceByNight),
                onClick = { onSelectionUpdate(state.currentChanges) }
            )
            VerticalSpacer(Dimens.itemSpacing)
            SectionDivider(modifier = Modifier.fillMaxWidth())
            VerticalSpacer(Dimens.itemSpacing)
            // The weekly row counts as selected when the dates are weekly or contain weeks, but
            // its edit button is enabled only when they are weekly. A range that only contains
            // weeks therefore shows the price with a disabled button, and a range with neither
            // shows the placeholder text and no button.
            labeledDateRow(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(2132086804),
                value = priceText(priceByWeek),
                onClick = {
                    onSelectionUpdate(state.currentChanges)
                },
                isSelected = datesSelection.isWeekly() || datesSelection.containsWeeks(),
                isEnabled = datesSelection.isWeekly()
            )
            // The inner Column has no spacing arrangement, so the summary sits directly under the
            // weekly row without section spacing.
            datesSummary(state, onStartClick, onEndClick)
        }
    }
}

/**
 * The toggle's boolean goes into a new Changes that holds only the availability input, so other
 * pending fields are not carried into this update.
 */
@Composable
fun mainPage(
    state: MeldeVikSelectionFreeState,
    onSelectionUpdate: (MeldeVikSelectionFreeState.Changes) -> Unit,
    onSaveButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)
    ) {
        availabilityToggles(
            state = state,
            onSelectionUpdate = { isAvailable ->
                onSelectionUpdate(
                    MeldeVikSelectionFreeState.Changes(
                        availabilityInput = MeldeVikSelectionFreeState.Changes.AvailabilityInput(isAvailable)
                    )
                )
            },
            modifier = Modifier.fillMaxWidth()
        )
        // Uses the same resolution as availabilityToggles to choose what the animated content
        // shows.
        val isAvailable = state.currentChanges.availabilityInput?.isAvailable
            ?: (state.selection.availability != MeldeVikSelectionDetailsFreeModel.Availability.Unavailable)
        // Switching availability animates between two layouts. The details block appears only when
        // available, and the save button is in both.
        AnimatedContent(
            targetState = isAvailable,
            label = "HOST_CALENDAR_SELECTION_FREE_MAIN_PAGE_ANIMATION"
        ) { available ->
            Column {
                if (available) {
                    selectionDetails(
                        state = state,
                        onStartClick = {},
                        onEndClick = {},
                        onSelectionUpdate = onSelectionUpdate
                    )
                }
                saveButton(state = state, onSaveButtonClick = onSaveButtonClick)
            }
        }
    }
}

/**
 * Label and value fill the width left of the optional edit button. isSelected controls the
 * dimming, whether the value or a placeholder shows, and whether the button exists; isEnabled only
 * affects the button.
 */
@Composable
fun labeledDateRow(
    label: String,
    value: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isSelected: Boolean = true,
    isEnabled: Boolean = true,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // Texts are dimmed while the row is not selectable
            Text(
                text = label,
                color = LocalAppColors.current.onSurface.let { if (isSelected) it else it.dimmed() },
                style = LocalAppTypography.current.body
            )
            // When not selected, the caller's value is replaced by a fixed string resource.
            Text(
                text = if (isSelected) value else stringResource(2132086803),
                color = LocalAppColors.current.onSurface.let { if (isSelected) it else it.dimmed() },
                style = LocalAppTypography.current.caption
            )
        }
        // Only selected rows get an edit button, so an unselected row has no tap target.
        if (isSelected) {
            PaddedTextButton(
                icon = AppIcons.Edit,
                onClick = onClick,
                intent = ButtonIntent.Neutral,
                enabled = isEnabled,
                contentDescription = stringResource(2132086744)
            )
        }
    }
}

@Composable
fun saveButton(
    state: MeldeVikSelectionFreeState,
    onSaveButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Save is enabled only once an availability choice is pending; pending changes without an
    // availability input leave it disabled.
    ContainedTextButton(
        modifier = modifier.fillMaxWidth(),
        enabled = state.currentChanges.availabilityInput != null,
        onClick = onSaveButtonClick,
        text = stringResource(2132086806)
    )
}

/**
 * Chooses a message and an optional action button from the weekly, contains-weeks and
 * extended-range properties of the selection.
 */
@Composable
fun datesSummary(
    state: MeldeVikSelectionFreeState,
    onStartClick: () -> Unit,
    onEndClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val data = state.selection
    // Weekly selections get no message, and that hides the whole block below even when a button
    // was chosen.
    val message = if (data.datesSelection.isWeekly()) {
        null
    } else {
        val datesSelection = data.datesSelection
        val weeklyDatesInSelectedRange = data.weeklyDatesInSelectedRange
        // Checks whether the range contains weeks before looking at the extended range. The
        // message then takes the start and end texts of the selected weekly range, with empty text
        // when that range is null.
        if (datesSelection.containsWeeks()) {
            stringResource(
                2132086784,
                weeklyDatesInSelectedRange?.startDateText().orEmpty(),
                weeklyDatesInSelectedRange?.endDateText().orEmpty()
            )
        } else {
            if (data.weeklyDatesInExtendedRange != null) {
                stringResource(2132086785)
            } else {
                stringResource(2132086786)
            }
        }
    }
    val datesSelection = data.datesSelection
    val weeklyDatesInExtendedRange = data.weeklyDatesInExtendedRange
    // The button follows the same order as the message: contains weeks uses onStartClick, an
    // extended range uses onEndClick with its display text, and otherwise there is no button.
    // Example: not weekly, no weeks, extended range present gives the second message plus a button
    // that calls onEndClick.
    val (buttonText, onButtonClick) = if (datesSelection.containsWeeks()) {
        stringResource(2132086783) to onStartClick
    } else if (weeklyDatesInExtendedRange != null) {
        stringResource(2132086782, weeklyDatesInExtendedRange.toDisplayText()) to onEndClick
    } else {
        null to null
    }
    AnimatedVisibility(
        visible = message != null,
        modifier = modifier
    ) {
        Column {
            message?.let { Text(text = it) }
            // Both values come from one pair and are null together; checking both lets the
            // compiler treat them as non-null.
            if (buttonText != null && onButtonClick != null) {
                ContainedTextButton(
                    onClick = onButtonClick,
                    text = buttonText
                )
            }
        }
    }
}
