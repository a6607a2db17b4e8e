/*
 * Draws a 24dp badge clipped to the theme's full shape and filled with the neutral container
 * colour, with the given icon at 16dp centred inside and tinted neutral.
 */
package fr.ixvator.features.notificationpreferences.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.SparkIcon

@Composable
internal fun NotificationPreferenceIcon(
    sparkIcon: SparkIcon,
    modifier: Modifier = Modifier
) {
    // The box's TopStart alignment does not affect the icon, because the icon sets its own Center
    // alignment.
    Box(
        modifier = modifier
            .size(24.dp)
            .clip(SparkTheme.shapes.full)
            .background(color = SparkTheme.colors.neutralContainer),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null contentDescription hides the icon from accessibility services, so any spoken
        // label must come from the surrounding content.
        Icon(
            sparkIcon = sparkIcon,
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .align(alignment = Alignment.Center),
            tint = SparkTheme.colors.neutral
        )
    }
}
