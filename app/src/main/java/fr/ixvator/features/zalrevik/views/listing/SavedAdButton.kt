/*
 * Draws a clickable like icon, filled with the main colour when isSavedAd is true and outlined in
 * the neutral colour otherwise, over a surface-coloured disc. Clicks go to onClick, which does
 * nothing by default.
 */
package fr.ixvator.features.zalrevik.views.listing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.LikeFill
import com.fenlelia.spark.icons.LikeOutline
import com.fenlelia.spark.icons.SparkIcons

@Composable
fun SavedAdButton(
    isSavedAd: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The colour is read here, during composition, because the drawBehind lambda runs in a draw
    // scope where the theme's composable accessors can't be called.
    val backgroundColor = SparkTheme.colors.surface

    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(
            modifier = Modifier.drawBehind {
                drawCircle(
                    color = backgroundColor,
                    radius = size.maxDimension,
                )
            },
            size = IconSize.Medium,
            sparkIcon = if (isSavedAd) {
                SparkIcons.LikeFill
            } else {
                SparkIcons.LikeOutline
            },
            contentDescription = null,
            tint = if (isSavedAd) {
                SparkTheme.colors.main
            } else {
                SparkTheme.colors.neutral
            },
        )
    }
}
