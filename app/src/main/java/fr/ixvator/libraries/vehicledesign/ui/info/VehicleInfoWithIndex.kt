/*
 * Draws a circular badge holding an index string, with an optional title and an optional info text
 * stacked to its right, all read from string resources.
 */
package fr.ixvator.libraries.vehicledesign.ui.info

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Only indexResId is required, and the modifier goes to the outer Row alone. When both titleResId
 * and infoResId are null, only the badge shows, because the Column is still laid out but has no
 * children.
 */
@Composable
public fun VehicleInfoWithIndex(
    @StringRes indexResId: Int,
    modifier: Modifier = Modifier,
    @StringRes titleResId: Int? = null,
    @StringRes infoResId: Int? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The clip comes before the background so the fill is drawn inside the circle. If the
        // order were swapped, the badge would be a filled square.
        Box(
            modifier = Modifier
                .size(SpaceSize.xlarge)
                .clip(CircleShape)
                .background(SparkTheme.colors.mainContainer),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = annotatedStringResource(indexResId),
                style = SparkTheme.typography.caption.highlight,
                color = SparkTheme.colors.main
            )
        }
        // The spacedBy gap goes only between children, so it appears only when both the title and
        // the info are shown.
        Column(
            modifier = Modifier.padding(start = SpaceSize.medium),
            verticalArrangement = Arrangement.spacedBy(SpaceSize.small),
            horizontalAlignment = Alignment.Start
        ) {
            if (titleResId != null) {
                Text(
                    text = annotatedStringResource(titleResId),
                    style = SparkTheme.typography.body2.highlight
                )
            }
            // The info uses plain body2, while the title above uses the highlighted variant.
            if (infoResId != null) {
                Text(
                    text = annotatedStringResource(infoResId),
                    style = SparkTheme.typography.body2
                )
            }
        }
    }
}
