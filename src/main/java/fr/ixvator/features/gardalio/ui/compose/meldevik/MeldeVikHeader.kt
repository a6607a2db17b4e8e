/*
 * Renders the header above a calendar, choosing one of four variants from the availabilities
 * confirmation status of a MeldeVikUIModel. MeldeVikHeader copies the three header-relevant fields
 * into a MeldeVikHeaderInfo that becomes the AnimatedContent target state. The content lambda
 * reads from that snapshot rather than from the live model. Each variant wraps its content in
 * MeldeVikHeaderContainer, which stacks it in a spaced column that ends with a full-width divider.
 * NotApplicable, and any status not matched by a branch, renders nothing.
 */
package fr.ixvator.features.gardalio.ui.compose.meldevik

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.surface.Surface
import fr.ixvator.features.gardalio.entities.MeldeVikUIModel
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import fr.ixvator.holidayscore.ui.compose.calendarAvailabilities.CalendarAvailabilitiesConfirmationStatusTag
import fr.ixvator.holidayscore.ui.compose.calendarAvailabilities.NotBookableCalendarAvailabilitiesCta
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Passed as the label of the header's AnimatedContent transition.
 */
const val HOST_CALENDAR_HEADER_TRANSITION = "HOST_CALENDAR_HEADER_TRANSITION"

@Composable
internal fun MeldeVikHeader(
    meldeVik: MeldeVikUIModel,
    onActivateOnlineBookingCtaClick: () -> Unit,
    isActivateOnlineBookingActionInProgress: Boolean,
    modifier: Modifier = Modifier
) {
    // A transition runs when the new target state is not equal to the previous one. Only the three
    // copied fields feed the target, so other changes to meldeVik do not animate the header. The
    // caller's modifier goes to the chosen variant's container, not to AnimatedContent itself.
    AnimatedContent(
        label = HOST_CALENDAR_HEADER_TRANSITION,
        targetState = MeldeVikHeaderInfo(
            isCalendarImported = meldeVik.isCalendarImported,
            importedCalendarProvider = meldeVik.importedCalendarProvider,
            availabilitiesConfirmationStatus = meldeVik.availabilitiesConfirmationStatus
        )
    ) { meldeVikHeaderInfo ->
        when (val status = meldeVikHeaderInfo.availabilitiesConfirmationStatus) {
            is CalendarAvailabilitiesConfirmationStatus.NotApplicable -> {}

            is CalendarAvailabilitiesConfirmationStatus.NotConfirmedAdNotBookable -> {
                // The in-progress flag is captured directly rather than placed in the target
                // state. Toggling it therefore recomposes this variant without starting a header
                // transition.
                NotBookableHeader(
                    modifier = modifier,
                    onCtaClick = onActivateOnlineBookingCtaClick,
                    isActivateOnlineBookingActionInProgress = isActivateOnlineBookingActionInProgress
                )
            }

            is CalendarAvailabilitiesConfirmationStatus.NeverConfirmed -> {
                NeverConfirmedHeader(
                    modifier = modifier
                )
            }

            is CalendarAvailabilitiesConfirmationStatus.FormerlyConfirmed -> {
                FormerlyConfirmedHeader(
                    modifier = modifier
                )
            }

            is CalendarAvailabilitiesConfirmationStatus.RecentlyConfirmed -> {
                // status is smart-cast to RecentlyConfirmed here, so the variant receives the
                // typed value. The import fields come from the same snapshot as the status.
                RecentlyConfirmedHeader(
                    modifier = modifier,
                    confirmed = status,
                    isCalendarImported = meldeVikHeaderInfo.isCalendarImported,
                    importedCalendarProvider = meldeVikHeaderInfo.importedCalendarProvider
                )
            }

            else -> {}
        }
    }
}

@Composable
private fun NotBookableHeader(
    onCtaClick: () -> Unit,
    isActivateOnlineBookingActionInProgress: Boolean,
    modifier: Modifier = Modifier
) {
    // The tag and call-to-action sit inside a bordered surface, so this variant reads as a framed
    // card above the divider.
    MeldeVikHeaderContainer(modifier = modifier) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = SparkTheme.colors.outline,
                    shape = SparkTheme.shapes.small
                )

        ) {
            Column(
                modifier = Modifier.padding(all = SpaceSize.large),
                verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
                horizontalAlignment = Alignment.Start
            ) {
                // The status is fixed here because this header is only reached from the
                // NotConfirmedAdNotBookable branch.
                CalendarAvailabilitiesConfirmationStatusTag(
                    status = CalendarAvailabilitiesConfirmationStatus.NotConfirmedAdNotBookable
                )

                NotBookableCalendarAvailabilitiesCta(
                    onCtaClick = onCtaClick,
                    modifier = Modifier.fillMaxWidth(),
                    isActivateOnlineBookingActionInProgress = isActivateOnlineBookingActionInProgress
                )
            }
        }
    }
}

@Composable
private fun NeverConfirmedHeader(
    modifier: Modifier = Modifier
) {
    // rememberSaveable keeps the dismissal across configuration changes. The state lives only
    // while this header stays in the composition. If the status moves away and back, the tooltip
    // shows again.
    var isDismissed: Boolean by rememberSaveable { mutableStateOf(value = false) }

    // Hiding wraps the whole container, so the divider disappears along with the dismissed
    // tooltip.
    AnimatedVisibility(visible = ! isDismissed) {
        MeldeVikHeaderContainer(modifier = modifier) {
            NeverConfirmedCalendarAvailabilitiesTooltip(
                modifier = Modifier.fillMaxWidth(),
                onCloseClick = { isDismissed = true }
            )
        }
    }
}

@Composable
private fun FormerlyConfirmedHeader(
    modifier: Modifier = Modifier
) {
    MeldeVikHeaderContainer(modifier = modifier) {
        FormerlyConfirmedCalendarAvailabilitiesTooltip()
    }
}

@Composable
private fun RecentlyConfirmedHeader(
    confirmed: CalendarAvailabilitiesConfirmationStatus.RecentlyConfirmed,
    isCalendarImported: Boolean,
    importedCalendarProvider: String?,
    modifier: Modifier = Modifier
) {
    MeldeVikHeaderContainer(modifier = modifier) {
        CalendarAvailabilitiesConfirmationStatusTag(confirmed)
        // The status tag is always shown, and the import tooltip is added only for imported
        // calendars. A null provider is passed on as an empty string.
        if (isCalendarImported) {
            ImportedCalendarAvailabilitiesTooltip(
                modifier = Modifier.fillMaxWidth(),
                importedCalendarProvider = importedCalendarProvider ?: ""
            )
        }
    }
}

@Composable
private fun MeldeVikHeaderContainer(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // content is emitted before the divider, so every variant's own elements appear above a
    // closing separator, spaced by SpaceSize.large.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
        horizontalAlignment = Alignment.Start
    ) {
        content()
        Divider(modifier = Modifier.fillMaxWidth())
    }
}
