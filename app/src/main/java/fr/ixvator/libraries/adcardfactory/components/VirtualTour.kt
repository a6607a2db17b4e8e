/*
 * Draws the Spark ThreeSixty icon at small size on a fully rounded filled background, inside a Box
 * that the caller sizes and places through modifier. The ImmoPartAddVideoTagOnSearchAdCard flag
 * picks the icon's colors.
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
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.ThreeSixty
import fr.ixvator.config.entity.ImmoPartFeatureFlags

/**
 * The caller's modifier goes only to the Box; the icon builds its own Modifier, so the caller's
 * size or padding never reaches the icon's background.
 */
@Composable
internal fun VirtualTour(
    modifier: Modifier = Modifier,
) {
    // TopStart pins the icon to the corner when the caller's modifier makes the Box larger.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Icon(
            sparkIcon = SparkIcons.ThreeSixty,
            tint = if (ImmoPartFeatureFlags.ImmoPartAddVideoTagOnSearchAdCard.isEnabled) {
                SparkTheme.colors.onSurface
            } else {
                SparkTheme.colors.supportContainer
            },
            contentDescription = null,
            size = IconSize.Small,
            modifier = Modifier
                .background(
                    if (ImmoPartFeatureFlags.ImmoPartAddVideoTagOnSearchAdCard.isEnabled) {
                        SparkTheme.colors.surface
                    } else {
                        SparkTheme.colors.onSupportContainer
                    },
                    SparkTheme.shapes.full
                )
                .padding(4.dp)
        )
    }
}
