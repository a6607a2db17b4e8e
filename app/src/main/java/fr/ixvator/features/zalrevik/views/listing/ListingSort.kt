/*
 * Holds a composable lambda that can be passed around as a value. It draws a small down-arrow icon
 * tinted with the theme's onSurface colour and gives it no content description.
 */
package fr.ixvator.features.zalrevik.views.listing

import androidx.compose.runtime.Composable
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowHorizontalDown

internal val sortArrowIcon: @Composable () -> Unit = {
    Icon(
        sparkIcon = SparkIcons.arrowHorizontalDown,
        contentDescription = null,
        tint = SparkTheme.colors.onSurface,
        size = IconSize.Small,
    )
}
