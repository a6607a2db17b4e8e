/*
 * Draws a static card with a rounded, neutral-tinted background. An info icon sits beside a
 * highlighted title, and body text runs below them. Both texts come from the disabling-period
 * success string resources, so the caller passes only a modifier for the outer card.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.infoOutline
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.lorlanix.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun BookingHostRefusalReason1PostActionSuccessContent(
    modifier: Modifier = Modifier,
) {
    // Background comes before padding so the tinted shape also covers the padded area. In the
    // reverse order, the padding would fall outside the coloured card.
    Column(
        modifier = modifier
            .background(
                color = SparkTheme.colors.neutralContainer,
                shape = SparkTheme.shapes.small,
            )
            .padding(SpaceSize.large),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(SpaceSize.large),
        ) {
            // A null contentDescription marks the icon as decorative for accessibility services,
            // since the title beside it carries the meaning.
            Icon(
                sparkIcon = SparkIcons.infoOutline,
                contentDescription = null,
                tint = SparkTheme.colors.neutral,
                size = IconSize.Medium,
            )
            Text(
                text = stringResource(
                    id = R.string.lorlanix_bookingrefusal_disabling_period_success_custom_container_title,
                ),
                style = SparkTheme.typography.body2.highlight,
            )
        }
        // The body spans the full card width under the icon row, not under the title alone.
        Text(
            text = stringResource(
                id = R.string.lorlanix_bookingrefusal_disabling_period_success_custom_container_body,
            ),
        )
    }
}
