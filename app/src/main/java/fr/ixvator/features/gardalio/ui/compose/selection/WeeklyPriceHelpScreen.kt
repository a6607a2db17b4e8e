/*
 * Lays out a help panel as a full-width column holding a subhead-styled title above its body text,
 * both read from string resources. The column places the medium size between its children and
 * aligns them to the start edge. It pads the large size on the start, end and bottom sides and the
 * extra-large size on top, so the title sits lower than the side margins.
 */
package fr.ixvator.features.gardalio.ui.compose.selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.gardalio.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
@Deprecated(message = "Not used anymore with new selection screen")
internal fun WeeklyPriceHelpScreen(
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .padding(
            start = SpaceSize.large,
            top = SpaceSize.xxlarge,
            end = SpaceSize.large,
            bottom = SpaceSize.large,
        ),
    verticalArrangement = Arrangement.spacedBy(SpaceSize.medium),
    horizontalAlignment = Alignment.Start,
) {
    Text(
        text = stringResource(R.string.holidays_host_calendar_weekly_tooltip_title),
        style = SparkTheme.typography.subhead,
    )
    Text(
        text = stringResource(R.string.holidays_host_calendar_weekly_tooltip_body),
    )
}
