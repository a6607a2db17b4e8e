/*
 * Builds tooltip cards for calendar-availability confirmation states in Compose. The three public
 * tooltip functions each pass a single body Text to a shared container. The container draws a
 * neutral rounded background, then an optional close button aligned to the end, then a padded row
 * holding an optional leading icon followed by the supplied content. Whether the close button
 * appears depends only on a non-null dismiss callback, and that same choice also changes the row's
 * top padding. Three internal lambda values hold standalone composable content: a title-and-detail
 * block, the formerly-confirmed text, and a described close icon.
 */
package fr.ixvator.features.gardalio.ui.compose.meldevik

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.infoOutline
import fr.ixvator.features.gardalio.R
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.standardlibraryextensions.capitalize
import com.fenlelia.spark.icons.close

/**
 * Unlike the other two variants, this one passes a dismiss callback and no icon, so the card shows
 * a close button at the top and no leading info icon.
 */
@Composable
fun NeverConfirmedCalendarAvailabilitiesTooltip(
    onDismissButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    CalendarAvailabilitiesConfirmationTooltipContainer(
        modifier = modifier,
        onDismissButtonClick = onDismissButtonClick,
    ) {
        Text(
            text = stringResource(R.string.holidays_host_calendar_availabilities_confirmation_tooltip_never_confirmed_text),
            color = SparkTheme.colors.onNeutralContainer,
            style = SparkTheme.typography.body1,
        )
    }
}

@Composable
fun FormerlyConfirmedCalendarAvailabilitiesTooltip(
    modifier: Modifier = Modifier
) {
    CalendarAvailabilitiesConfirmationTooltipContainer(
        modifier = modifier,
        icon = SparkIcons.infoOutline,
    ) {
        Text(
            text = stringResource(R.string.holidays_host_calendar_availabilities_confirmation_tooltip_formerly_confirmed_text),
            color = SparkTheme.colors.onNeutralContainer,
            style = SparkTheme.typography.body1,
        )
    }
}

/**
 * The provider name is capitalized with the project's extension and inserted as the only format
 * argument of the string resource, so the resource must contain one placeholder.
 */
@Composable
fun ImportedCalendarAvailabilitiesTooltip(
    importedCalendarProvider: String,
    modifier: Modifier = Modifier
) {
    CalendarAvailabilitiesConfirmationTooltipContainer(
        modifier = modifier,
        icon = SparkIcons.infoOutline,
    ) {
        Text(
            text = stringResource(
                R.string.holidays_host_calendar_availabilities_confirmation_tooltip_imported_text,
                importedCalendarProvider.capitalize()
            ),
            color = SparkTheme.colors.onNeutralContainer,
            style = SparkTheme.typography.body1,
        )
    }
}

/**
 * Both icon and onDismissButtonClick default to null, so a caller that passes neither gets only
 * the padded content on the background.
 */
@Composable
fun CalendarAvailabilitiesConfirmationTooltipContainer(
    modifier: Modifier = Modifier,
    icon: SparkIcon? = null,
    onDismissButtonClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier
            .background(
                SparkTheme.colors.neutralContainer,
                SparkTheme.shapes.small
            ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The null check decides whether the close button exists at all, and its click forwards to
        // the same callback. Aligning it to End overrides the column's Start alignment for this
        // child only.
        onDismissButtonClick?.let {
            IconButton(
                onClick = onDismissButtonClick,
                modifier = Modifier.align(Alignment.End)
            ) {
                // A null contentDescription leaves this close button without a label for
                // accessibility services.
                Icon(
                    SparkIcons.Close,
                    contentDescription = null,
                )
            }
        }

        // Top padding is SpaceSize.large only when there is no close button. When the button is
        // present it already sits above the row, so the top padding drops to 0.dp.
        Row(
            modifier = Modifier.padding(
                PaddingValues(
                    start = SpaceSize.large,
                    top = if (onDismissButtonClick == null) SpaceSize.large else 0.dp,
                    end = SpaceSize.large,
                    bottom = SpaceSize.large,
                )
            ),
            horizontalArrangement = Arrangement.spacedBy(SpaceSize.large),
            verticalAlignment = Alignment.Top,
        ) {
            // spacedBy inserts SpaceSize.large only between children, so a null icon leaves the
            // content flush with the start padding instead of offset by a gap.
            icon?.let {
                Icon(
                    icon,
                    contentDescription = null,
                    tint = SparkTheme.colors.onNeutralContainer,
                    size = IconSize.Medium,
                )
            }

            content()
        }
    }
}

/**
 * Stacks a headline2 title above a body1 detail with a small gap, both tinted for the neutral
 * container background.
 */
internal val neverConfirmedTooltipContent: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(SpaceSize.small),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.holidays_host_calendar_availabilities_confirmation_tooltip_never_confirmed_title),
            color = SparkTheme.colors.onNeutralContainer,
            style = SparkTheme.typography.headline2
        )
        Text(
            text = stringResource(R.string.holidays_host_calendar_availabilities_confirmation_tooltip_never_confirmed_detail),
            color = SparkTheme.colors.onNeutralContainer,
            style = SparkTheme.typography.body1
        )
    }
}

/**
 * Uses the same string and style as the body of FormerlyConfirmedCalendarAvailabilitiesTooltip,
 * but without its container, background or icon.
 */
internal val formerlyConfirmedTooltipContent: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.holidays_host_calendar_availabilities_confirmation_tooltip_formerly_confirmed_text),
        color = SparkTheme.colors.onNeutralContainer,
        style = SparkTheme.typography.body1
    )
}

/**
 * Unlike the container's close button, this icon uses SparkIcons.close, has a content description
 * string, and is tinted and sized explicitly.
 */
internal val tooltipCloseIcon: @Composable () -> Unit = {
    Icon(
        sparkIcon = SparkIcons.close,
        contentDescription = stringResource(R.string.holidays_host_calendar_close_icon_content_description),
        tint = SparkTheme.colors.onNeutralContainer,
        size = IconSize.Medium
    )
}
