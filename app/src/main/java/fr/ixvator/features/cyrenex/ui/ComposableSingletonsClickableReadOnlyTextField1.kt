/*
 * Draws a medium-sized downward arrow icon tinted with the theme's neutral colour. Its null
 * content description lets accessibility services treat it as decorative.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.runtime.Composable
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.ArrowHorizontalDown
import com.fenlelia.spark.icons.SparkIcons

@Composable
internal fun ComposableSingletonsClickableReadOnlyTextField1() {
    Icon(
        SparkIcons.ArrowHorizontalDown,
        contentDescription = null,
        tint = SparkTheme.colors.neutral,
        size = IconSize.Medium,
    )
}
