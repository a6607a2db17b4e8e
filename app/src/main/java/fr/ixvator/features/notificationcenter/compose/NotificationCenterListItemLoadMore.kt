/*
 * Draws a blank 100dp-tall surface in the theme background colour, with no content inside.
 */
package fr.ixvator.features.notificationcenter.compose

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.surface.Surface

@Composable
fun NotificationCenterListItemLoadMore(modifier: Modifier = Modifier) {
    Surface(
        color = SparkTheme.colors.background,
        modifier = modifier.height(100.dp),
    ) {
        // Empty surface
    }
}
