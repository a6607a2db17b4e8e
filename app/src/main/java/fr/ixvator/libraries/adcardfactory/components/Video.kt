/*
 * Draws a small play-outline icon on a fully rounded, surface-colored backdrop in the top-start
 * corner of a box whose size and placement come from the caller's modifier.
 */
package fr.ixvator.libraries.adcardfactory.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.PlayOutline
import com.fenlelia.spark.icons.SparkIcons

@Composable
internal fun Video(
    modifier: Modifier = Modifier,
) {
    // The icon stays in the top-start corner however large the modifier makes the box.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Background comes before padding, so the rounded backdrop reaches 4dp past the icon on
        // every side. The null description leaves the icon unannounced to accessibility services.
        Icon(
            sparkIcon = SparkIcons.PlayOutline,
            tint = SparkTheme.colors.onSurface,
            contentDescription = null,
            size = IconSize.Small,
            modifier = Modifier
                .background(SparkTheme.colors.surface, SparkTheme.shapes.full)
                .padding(4.dp),
        )
    }
}
