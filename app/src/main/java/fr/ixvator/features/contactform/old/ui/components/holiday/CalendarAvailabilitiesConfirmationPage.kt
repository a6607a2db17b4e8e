/*
 * Shows the confirmation state of calendar availabilities as one horizontal row. A recent
 * confirmation gets a success tag and a dimmed caption with its date. A former confirmation gets
 * only an alert tag. Any other state leaves the row empty.
 */
package fr.ixvator.features.contactform.old.ui.components.holiday

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.common.android.toString
import fr.ixvator.holidayscore.R
import fr.ixvator.holidayscore.calendarAvailabilities.CalendarAvailabilitiesConfirmation

@Composable
fun CalendarAvailabilitiesConfirmationPage(
    calendarAvailabilitiesConfirmation: CalendarAvailabilitiesConfirmation,
    modifier: Modifier = Modifier
) {
    // The context is captured here because the date text resource is resolved against
    // context.resources, not through stringResource.
    val context = LocalContext.current
    // Centering the row vertically lines up the tag with the caption, which uses a smaller type
    // style.
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // Any state other than these two Confirmed subtypes falls to else and draws nothing, but
        // the Row and its modifier are still laid out.
        when (calendarAvailabilitiesConfirmation) {
            is CalendarAvailabilitiesConfirmation.Confirmed.RecentlyConfirmed -> {
                TagTinted(
                    text = stringResource(id = R.string.holidayscore_calendar_availabilities_confirmation_info_up_to_date),
                    intent = TagIntent.Success
                )
                HorizontalSpacer(8.dp)
                // The date can come back null. In that case an empty string fills the format
                // argument and the caption shows without a date.
                val dateText = calendarAvailabilitiesConfirmation.confirmationDateTextResource.toString(context.resources)
                Text(
                    text = stringResource(
                        id = R.string.holidayscore_calendar_availabilities_confirmation_info_update_date,
                        dateText ?: ""
                    ),
                    color = LocalContentColor.current.dim1,
                    style = SparkTheme.typography.caption
                )
            }

            is CalendarAvailabilitiesConfirmation.Confirmed.FormerlyConfirmed -> {
                // Only the tag is shown here, so no date is resolved and no spacer or caption is
                // added.
                TagTinted(
                    text = stringResource(id = R.string.holidayscore_calendar_availabilities_confirmation_info_not_up_to_date),
                    intent = TagIntent.Alert
                )
            }

            else -> Unit
        }
    }
}
