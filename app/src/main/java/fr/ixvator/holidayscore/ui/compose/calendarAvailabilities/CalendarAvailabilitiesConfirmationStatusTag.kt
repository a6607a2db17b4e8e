package fr.ixvator.holidayscore.ui.compose.calendarAvailabilities

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.common.android.TextResource
import fr.ixvator.holidayscore.R
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import fr.ixvator.holidayscore.calendarAvailabilities.generateConfirmationDateTextResource
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.res.toStringOrEmpty

/**
 * A composable that displays a tag representing the confirmation status of calendar availabilities.
 *
 * This composable dynamically renders a tag based on the provided [CalendarAvailabilitiesConfirmationStatus].
 * It shows different tags indicating whether information is up-to-date, not up-to-date, or irrelevant.
 *
 * The [CalendarAvailabilitiesConfirmationStatus] parameter defines the current confirmation status,
 * which determines the content and appearance of the tag.
 *
 * ## Behavior:
 * 1. If the status is [CalendarAvailabilitiesConfirmationStatus.StatusType.Bad], an alert tag is displayed.
 * 2. If the status is [CalendarAvailabilitiesConfirmationStatus.StatusType.Good], a success tag with the
 *    confirmation date is displayed using the `generateConfirmationDateTextResource` function.
 * 3. If the status is [CalendarAvailabilitiesConfirmationStatus.StatusType.None], no tag is displayed.
 *
 * ## Usage:
 * ```kotlin
 * CalendarAvailabilitiesConfirmationStatusTag(
 *     calendarAvailabilitiesConfirmationStatus = calendarAvailabilitiesConfirmationStatus
 * )
 * ```
 *
 * @param calendarAvailabilitiesConfirmationStatus The confirmation status of the calendar availabilities.
 *                                                 Determines which tag to display or whether no tag should be shown.
 * @param modifier A [Modifier] applied to the tag container. Useful for adjusting the layout or adding padding.
 */
@Composable
fun CalendarAvailabilitiesConfirmationStatusTag(
    calendarAvailabilitiesConfirmationStatus: CalendarAvailabilitiesConfirmationStatus,
    modifier: Modifier = Modifier
) {
    // The status is captured in a val so that the smart cast to Good lets
    // generateConfirmationDateTextResource be called on it.
    when (val status = calendarAvailabilitiesConfirmationStatus.statusType) {
        is CalendarAvailabilitiesConfirmationStatus.StatusType.Bad -> {
            CalendarAvailabilitiesConfirmationTagBadStatus(modifier)
        }

        is CalendarAvailabilitiesConfirmationStatus.StatusType.Good -> {
            CalendarAvailabilitiesConfirmationTagGoodStatus(
                generateConfirmationDateTextResource(status.daysElapsedSinceConfirmationDate),
                modifier
            )
        }

        is CalendarAvailabilitiesConfirmationStatus.StatusType.None -> {
            // The None status draws nothing and takes up no space, so the caller's modifier,
            // padding included, has no effect in this case.
            Unit
        }
    }
}

@Composable
fun CalendarAvailabilitiesConfirmationTagBadStatus(
    modifier: Modifier = Modifier
) {
    val textNotUpToDate = stringResource(R.string.holidayscore_calendar_availabilities_confirmation_info_not_up_to_date)
    TagTinted(
        modifier = modifier
            .clearAndSetSemantics {
                contentDescription = textNotUpToDate
            },
        text = textNotUpToDate,
        intent = TagIntent.Alert
    )
}

@Composable
fun CalendarAvailabilitiesConfirmationTagGoodStatus(
    confirmationDateTextResource: TextResource,
    modifier: Modifier = Modifier
) {
    // The parent row receives the caller's modifier, so padding or layout set by the caller
    // applies to the tag and the date text together, not to the tag alone.
    val textUpToDate = stringResource(R.string.holidayscore_calendar_availabilities_confirmation_info_up_to_date)
    // The date text from generateConfirmationDateTextResource is inserted into a localized format
    // string, so its wording can change per locale. If that text cannot be resolved,
    // toStringOrEmpty passes an empty string, and the caption still shows its fixed surrounding
    // words.
    val textDateConfirmation = stringResource(
        R.string.holidayscore_calendar_availabilities_confirmation_info_update_date,
        confirmationDateTextResource.toStringOrEmpty()
    )
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.large),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TagTinted(
            text = textUpToDate,
            intent = TagIntent.Success,
            modifier = Modifier
                .clearAndSetSemantics {
                    contentDescription = textUpToDate
                }
        )
        Text(
            text = textDateConfirmation,
            style = SparkTheme.typography.caption,
            color = SparkTheme.colors.onBackground.dim1,
        )
    }
}
