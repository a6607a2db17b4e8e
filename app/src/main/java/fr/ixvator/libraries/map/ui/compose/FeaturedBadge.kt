/*
 * Draws a small bookmark badge: a 10 by 12 dp box with only its top corners rounded. The box is
 * filled with the support color when selected and with the surface color otherwise, and it holds a
 * bookmark icon tinted with the main color.
 */
package fr.ixvator.libraries.map.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.bookmarkFill

@Composable
internal fun FeaturedBadge(
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    // Only the background follows the selected state; the icon tint is the same in both states.
    val color = if (selected) {
        SparkTheme.colors.support
    } else {
        SparkTheme.colors.surface
    }

    // Clipping comes before the background, so the fill takes the rounded top corners. Padding
    // comes after size, so the 1 dp inset is taken from inside the box, leaving 8 by 10 dp for the
    // icon.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 2.dp, topEnd = 2.dp))
            .background(color)
            .size(width = 10.dp, height = 12.dp)
            .padding(1.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The icon fills the whole inset area, so the box's TopStart alignment and the icon's
        // Center alignment end up in the same place.
        Icon(
            sparkIcon = SparkIcons.bookmarkFill,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center),
            tint = SparkTheme.colors.main
        )
    }
}
