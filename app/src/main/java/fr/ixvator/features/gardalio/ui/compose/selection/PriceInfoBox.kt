/*
 * Renders the info boxes shown beside the weekly price field during a calendar selection.
 * PriceInfoBoxContainer draws a tinted, rounded row with an alert icon and hosts the content of
 * the other two boxes. WeeklyPriceAppliedInfoBox reports the week the price covers, while
 * WeeklyPriceNotAppliedInfoBox explains that the selection does not fit and can offer a button to
 * force a weekly selection.
 */
package fr.ixvator.features.gardalio.ui.compose.selection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.AlertOutline
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.gardalio.R
import fr.ixvator.holidayscore.extensions.yearMonth
import fr.ixvator.libraries.compose.common.SpaceSize
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
internal fun WeeklyPriceAppliedInfoBox(
    firstDayOfWeek: LocalDate,
    lastDayOfWeek: LocalDate,
    modifier: Modifier = Modifier
) {
    // When both days have the same yearMonth, only day numbers are printed; otherwise the month
    // name is added. In an English locale, 3 to 9 March gives "3" and "9", while 28 March to 3
    // April gives "28 March" and "3 April".
    val dateFormat = if (firstDayOfWeek.yearMonth == lastDayOfWeek.yearMonth) {
        DateTimeFormatter.ofPattern("d", Locale.getDefault())
    } else {
        // The month name follows the device's default locale, so the wording changes with the
        // system language.
        DateTimeFormatter.ofPattern("d MMMM", Locale.getDefault())
    }
    PriceInfoBoxContainer(modifier = modifier) {
        // The two formatted days fill the string resource's two format arguments in order: first
        // day, then last day.
        Text(
            text = stringResource(
                R.string.holidays_host_calendar_selection_details_price_field_info_weekly,
                firstDayOfWeek.format(dateFormat),
                lastDayOfWeek.format(dateFormat)
            ),
            color = SparkTheme.colors.onNeutralContainer
        )
    }
}

@Composable
internal fun WeeklyPriceNotAppliedInfoBox(
    canForceToApply: Boolean,
    onForceToApply: () -> Unit,
    modifier: Modifier = Modifier
) {
    PriceInfoBoxContainer(modifier = modifier) {
        Column(
            verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(
                    R.string.holidays_host_calendar_selection_details_price_field_info_weekly_incompatible_selection
                ),
                color = SparkTheme.colors.onNeutralContainer
            )
            // With canForceToApply false, only the message is shown and onForceToApply can never
            // be triggered from this box.
            if (canForceToApply) {
                ButtonOutlined(
                    onClick = onForceToApply,
                    text = stringResource(
                        R.string.holidays_host_calendar_selection_details_price_field_info_weekly_button_force_weekly_selection
                    ),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

@Composable
internal fun PriceInfoBoxContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The caller's modifier comes first, and the background is applied before the padding, so the
    // tint also covers the padded area.
    Row(
        modifier = modifier
            .background(
                color = SparkTheme.colors.neutralContainer,
                shape = SparkTheme.shapes.small
            )
            .padding(SpaceSize.large),
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.large),
        verticalAlignment = Alignment.Top
    ) {
        // A null contentDescription makes the icon decorative, so screen readers skip it and read
        // only the content.
        Icon(
            sparkIcon = SparkIcons.AlertOutline,
            tint = SparkTheme.colors.onNeutralContainer,
            size = IconSize.Medium,
            contentDescription = null
        )
        // The content sits to the right of the icon, a large space apart, and is aligned to the
        // top.
        content()
    }
}
