/*
 * Shows a bottom-sheet section listing an ad's active boost options. BottomSheetActiveOptions
 * draws a title, then one ActiveOptionRow for each entry of adInfo.boostOptions whose
 * isOptionActive() returns true, in list order. Each row pairs a circular icon badge with the
 * option's title and description, which are resolved from string resource ids. When no option is
 * active, only the section title is shown.
 */
package fr.ixvator.features.dashboardads.online.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi
import fr.ixvator.features.dashboardads.online.model.options.DashboardOnlineAdBoostOptionUi

@Composable
fun BottomSheetActiveOptions(
    adInfo: DashboardOnlineAdUi,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(
            horizontal = 16.dp,
            vertical = 16.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(R.string.dashboard_ads_activated_options_title),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body1.highlight,
        )

        // Inactive options are dropped here rather than passed in pre-filtered, so the list is
        // re-filtered on each recomposition and keeps the order of boostOptions.
        adInfo.boostOptions.filter {
            it.isOptionActive()
        }.forEach { option ->
            ActiveOptionRow(option)
        }
    }
}

/**
 * Unlike BottomSheetActiveOptions, this takes no modifier, so each row always fills the available
 * width with 8dp padding on every side.
 */
@Composable
fun ActiveOptionRow(
    option: DashboardOnlineAdBoostOptionUi
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 8.dp,
                vertical = 8.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Fixed 32dp circle in the accent container colour, with the icon centred inside it.
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(color = SparkTheme.colors.accentContainer),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription leaves the icon out of accessibility output, so screen
            // readers rely on the title text next to it.
            Icon(
                option.icon,
                contentDescription = null,
                tint = SparkTheme.colors.onAccentContainer
            )
        }

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The 12dp start padding separates the text from the badge, and the 8dp top and bottom
            // padding spaces the title away from the description.
            Text(
                text = stringResource(option.title),
                modifier = Modifier.padding(
                    start = 12.dp,
                    top = 8.dp,
                    bottom = 8.dp
                ),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2.highlight,
            )


            // Only start padding is used here, which keeps the description left-aligned with the
            // title.
            Text(
                text = stringResource(option.description),
                modifier = Modifier.padding(
                    start = 12.dp,
                ),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2,
            )
        }
    }
}
