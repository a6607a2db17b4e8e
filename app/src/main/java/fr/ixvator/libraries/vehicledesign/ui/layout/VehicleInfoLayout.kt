/*
 * Draws a rounded Spark surface holding a row: an icon, then a column with an optional title above
 * an optional text. useCompactSizes switches the icon between small and medium and the text style
 * between caption and body1 together.
 */
package fr.ixvator.libraries.vehicledesign.ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.LocalContentColor
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Generic info layout with an icon, a text and an optional title
 *
 * The background and the text colors follow [backgroundTint]; the icon uses [iconTint]
 * or the current content color
 *
 */
@Composable
fun VehicleInfoLayout(
    icon: SparkIcon,
    text: String?,
    backgroundTint: VehicleInfoTint,
    modifier: Modifier = Modifier,
    title: String? = null,
    iconTint: Color? = null,
    useCompactSizes: Boolean = true,
) {
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.large,
        color = when (backgroundTint) {
            VehicleInfoTint.Neutral -> SparkTheme.colors.neutralContainer
            VehicleInfoTint.Warning -> SparkTheme.colors.alertContainer
        },
    ) {
        Row(
            modifier = Modifier.padding(SpaceSize.large),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // LocalContentColor is read here, inside the Surface content, so the fallback is
            // whatever content colour is in effect at this point.
            val tint = iconTint ?: LocalContentColor.current
            // With no content description, accessibility services read only the title and text.
            Icon(
                sparkIcon = icon,
                contentDescription = null,
                tint = tint,
                size = if (useCompactSizes) IconSize.Small else IconSize.Medium,
            )

            // weight(1f) gives the column all the width left after the icon, so long text wraps
            // instead of pushing the row past the surface.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = SpaceSize.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each container colour is paired with its own on-container colour, so title and
                // text stay legible on either tint.
                val onContainer = when (backgroundTint) {
                    VehicleInfoTint.Warning -> SparkTheme.colors.onAlertContainer
                    VehicleInfoTint.Neutral -> SparkTheme.colors.onNeutralContainer
                }

                val caption = if (useCompactSizes) {
                    SparkTheme.typography.caption
                } else {
                    SparkTheme.typography.body1
                }

                // The title uses the highlighted form of the text's style, so it grows with the
                // text when useCompactSizes is false.
                title?.let {
                    Text(
                        text = it,
                        color = onContainer,
                        style = caption.highlight,
                    )
                }

                // The gap appears only when both lines are shown; if both are null, the column is
                // empty and only the icon remains.
                if (title != null && text != null) {
                    VerticalSpacer(height = SpaceSize.small)
                }

                text?.let {
                    Text(
                        text = it,
                        color = onContainer,
                        style = caption,
                    )
                }
            }
        }
    }
}
