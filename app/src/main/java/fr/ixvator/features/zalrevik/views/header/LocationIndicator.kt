/*
 * Renders the location text as a header detail row, paired with a pin outline icon and the theme's
 * neutral color.
 */
package fr.ixvator.features.zalrevik.views.header

import androidx.compose.runtime.Composable

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.icons.PinOutline
import com.fenlelia.spark.icons.SparkIcons

@Composable
internal fun LocationIndicator(location: String) {
    // Arguments are positional, so their order must match ZalreVikHeaderDetail's parameters.
    ZalreVikHeaderDetail(
        SparkIcons.PinOutline.drawableId,
        location,
        SparkTheme.colors.neutral
    )
}
