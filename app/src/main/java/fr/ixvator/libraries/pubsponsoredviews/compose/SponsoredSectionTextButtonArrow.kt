/*
 * Draws the Spark arrowVerticalRight icon at small size, sized and placed only through the
 * caller's modifier.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowVerticalRight

@Composable
fun SponsoredSectionTextButtonArrow(modifier: Modifier = Modifier) {
    Icon(
        sparkIcon = SparkIcons.arrowVerticalRight,
        contentDescription = null,
        size = IconSize.Small,
        modifier = modifier
    )
}
