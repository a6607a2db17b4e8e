/*
 * Renders a calendar-availabilities confirmation state as a small status element. NeverConfirmed
 * draws nothing, FormerlyConfirmed draws an alert-tinted tag, and RecentlyConfirmed draws a
 * success tag beside a caption with the confirmation date. The entry composable branches on the
 * state and hands its modifier to whichever helper draws.
 */
package fr.ixvator.holidayscore.ui.compose.calendarAvailabilities

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.holidayscore.R
import fr.ixvator.holidayscore.calendarAvailabilities.CalendarAvailabilitiesConfirmation
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.res.toStringOrEmpty

@Composable
internal fun CalendarAvailabilitiesConfirmationTag(
    calendarAvailabilitiesConfirmation: CalendarAvailabilitiesConfirmation,
    modifier: Modifier = Modifier
) {
    // NeverConfirmed emits no UI, so the caller's modifier is unused and the tag takes up no
    // layout space.
    when (calendarAvailabilitiesConfirmation) {
        is CalendarAvailabilitiesConfirmation.NeverConfirmed -> Unit
        is CalendarAvailabilitiesConfirmation.Confirmed.FormerlyConfirmed ->
            FormerlyConfirmedCalendarAvailabilitiesTag(modifier)

        is CalendarAvailabilitiesConfirmation.Confirmed.RecentlyConfirmed ->
            RecentlyConfirmedCalendarAvailabilitiesTag(
                calendarAvailabilitiesConfirmation,
                modifier
            )
    }
}

@Composable
internal fun FormerlyConfirmedCalendarAvailabilitiesTag(
    modifier: Modifier = Modifier
) {
    // Here the modifier goes straight onto the tag, since the tag is the only element drawn.
    TagTinted(
        text = stringResource(R.string.holidayscore_calendar_availabilities_confirmation_info_not_up_to_date),
        modifier = modifier,
        intent = TagIntent.Alert
    )
}

@Composable
internal fun RecentlyConfirmedCalendarAvailabilitiesTag(
    calendarAvailabilitiesConfirmation: CalendarAvailabilitiesConfirmation.Confirmed.RecentlyConfirmed,
    modifier: Modifier = Modifier
) {
    // The modifier sizes and places the whole row, not just the tag; the tag and the date text are
    // centered vertically and kept SpaceSize.large apart.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.large),
        modifier = modifier
    ) {
        TagTinted(
            text = stringResource(R.string.holidayscore_calendar_availabilities_confirmation_info_up_to_date),
            intent = TagIntent.Success
        )

        // The confirmation date resource is turned into text with toStringOrEmpty and passed as
        // the format argument of the update-date string; the dimmed caption style keeps it
        // secondary to the tag.
        Text(
            text = stringResource(
                R.string.holidayscore_calendar_availabilities_confirmation_info_update_date,
                calendarAvailabilitiesConfirmation.confirmationDateTextResource
                    .toStringOrEmpty()
            ),
            style = SparkTheme.typography.caption,
            color = SparkTheme.colors.onBackground.dim1
        )
    }
}
