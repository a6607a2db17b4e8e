/*
 * Draws a small info-outline icon tinted with the theme's onSurface colour. Its null content
 * description leaves it unannounced by accessibility services.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.runtime.Composable
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.InfoOutline
import com.fenlelia.spark.icons.SparkIcons

@Composable
internal fun ComposableSingletonsCyreNexScreen3() {
    Icon(
        SparkIcons.InfoOutline,
        contentDescription = null,
        tint = SparkTheme.colors.onSurface,
        size = IconSize.Small,
    )
}
