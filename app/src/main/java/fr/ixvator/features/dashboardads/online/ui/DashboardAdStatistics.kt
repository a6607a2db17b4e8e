/*
 * Renders two pieces of an ad's dashboard card in Compose: a full-width banner with a fixed
 * paused-ad message, and a row of statistics framed above and below by outline dividers. The
 * statistics row passes each count from StatisticsUi, with an icon and the redesign flag, to
 * DashboardAdStatistic in a fixed order: views, favorites, messages, calls. Neither composable
 * holds state; both read everything from their parameters and the theme.
 */
package fr.ixvator.features.dashboardads.online.ui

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
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.ui.model.StatisticsUi

@Composable
fun DashboardAdPause(modifier: Modifier = Modifier) {
    // The background is applied before the padding, so the neutral colour also fills the 8.dp
    // inset around the text, and the text is centred both ways.
    Row(
        modifier = modifier
            .background(SparkTheme.colors.neutralContainer)
            .padding(8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.dashboard_ads_paused_ad_banner_text),
            color = SparkTheme.colors.onSurface.dim1,
            style = SparkTheme.typography.body2.highlight
        )
    }
}

@Composable
fun DashboardAdStatistics(
    statisticsUi: StatisticsUi,
    isRedesignActionsEnable: Boolean,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes on the inner Row rather than on this Column, so sizing or padding
    // passed in affects only the statistics row and not the dividers.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(color = SparkTheme.colors.outline)
        Row(
            modifier = modifier.padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Views and messages are always drawn, so the row shows four items when both optional
            // counts are present and two when neither is.
            DashboardAdStatistic(
                SparkIcons.EyeOutline,
                statisticsUi.viewCount,
                isRedesignActionsEnable
            )
            // Favorites and calls are only shown when a count is available
            if (statisticsUi.favoritesCount != null) {
                DashboardAdStatistic(
                    SparkIcons.LikeOutline,
                    statisticsUi.favoritesCount,
                    isRedesignActionsEnable
                )
            }
            DashboardAdStatistic(
                SparkIcons.MailOutline,
                statisticsUi.messageCount,
                isRedesignActionsEnable
            )
            if (statisticsUi.callCount != null) {
                DashboardAdStatistic(
                    SparkIcons.PhoneOutline,
                    statisticsUi.callCount,
                    isRedesignActionsEnable
                )
            }
        }
        Divider(color = SparkTheme.colors.outline)
    }
}
