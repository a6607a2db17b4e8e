/*
 * Renders a small elevated card for a place: its name, its address beside a pin icon, and an
 * opening-hours label with its value when that value is set. It reads everything from the passed
 * state and keeps no state of its own, so it redraws whenever the caller passes a new state.
 */
package fr.ixvator.dalbevia.ui.adsummary.cacmap

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.pinOutline
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.dalbevia.R

@Composable
internal fun CaCMapInfo(
    state: CaCMapInfoView.State,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.small,
        elevation = 1.dp
    ) {
        // The 12dp gap goes between each pair of direct children, so the card has two children
        // without opening hours and four with them.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = state.placeName,
                style = SparkTheme.typography.body1.highlight
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null content description leaves the pin out of accessibility output, so only
                // the address text next to it is read out.
                Icon(
                    SparkIcons.pinOutline,
                    contentDescription = null,
                    size = IconSize.Small
                )
                HorizontalSpacer(10.dp)
                Text(
                    text = state.address,
                    style = SparkTheme.typography.caption
                )
            }
            // A null value hides both the label and the value, while an empty string still shows
            // the label above a blank line.
            state.openingHours?.let { openingHours ->
                Text(
                    text = stringResource(id = R.string.p2p_direct_payment_opening_hours_label),
                    style = SparkTheme.typography.body2.highlight
                )
                Text(
                    text = openingHours,
                    style = SparkTheme.typography.caption
                )
            }
        }
    }
}
