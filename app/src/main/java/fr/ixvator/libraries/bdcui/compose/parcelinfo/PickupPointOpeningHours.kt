/*
 * Lays out a pickup point's week as one row per day name taken from a string-array resource, with
 * the day on the left and its hours on the right. Hours are matched to days by list position, and
 * any null, blank or missing entry makes that row read as closed.
 */
package fr.ixvator.libraries.bdcui.compose.parcelinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim3
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.bdcui.R
import kotlinx.collections.immutable.ImmutableList

/**
 * Rows come from the day array, so list entries past its length are never shown. With seven days
 * and five entries, the last two days get an empty string and show as closed.
 */
@Composable
internal fun OpeningHoursContent(pickupOpeningHours: ImmutableList<String?>, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        val weekDays: Array<String> = stringArrayResource(id = R.array.bdcui_pickup_point_week_days)
        // Pair each week day with its opening hours; days without an entry are shown as closed
        weekDays.mapIndexed { index, s ->
            val hour: String? = pickupOpeningHours.getOrElse(index, defaultValue = { "" })
            s to hour
        }.forEach { (day, hour) ->
            VerticalSpacer(height = 8.dp)
            // SpaceBetween pushes the hours text to the row's right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    style = SparkTheme.typography.caption,
                    color = when (hour.isNullOrBlank()) {
                        // A closed day's name is dimmed, not hidden.
                        true -> SparkTheme.colors.onSurface.dim3
                        false -> SparkTheme.colors.onSupportContainer
                    },
                    text = day
                )
                // Whitespace-only hours such as "  " fail the takeIf check, so the closed label is
                // shown instead.
                Text(
                    style = SparkTheme.typography.caption.highlight,
                    color = when (hour.isNullOrBlank()) {
                        true -> SparkTheme.colors.error
                        false -> SparkTheme.colors.onSupportContainer
                    },
                    text = hour.takeIf { hour.isNullOrBlank().not() } ?: stringResource(
                        id = R.string.bdcui_closed
                    )
                )
            }
        }
    }
}
