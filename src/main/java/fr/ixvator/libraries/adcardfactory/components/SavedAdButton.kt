/*
 * Draws a heart toggle that saves an ad and keeps no state of its own. The caller passes the
 * current isSaved value and receives the requested new value in onClick. The icon changes only
 * after the caller updates isSaved.
 */
package fr.ixvator.libraries.adcardfactory.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.SparkIcons

@Composable
fun SavedAdButton(
    isSaved: Boolean,
    modifier: Modifier = Modifier,
    onClick: (Boolean) -> Unit
) {
    // The callback gets the negated current state, so a tap while isSaved is false reports true.
    IconButton(
        onClick = { onClick(!isSaved) },
        modifier = modifier,
        icon = {
            Icon(
                icon = if (isSaved) SparkIcons.LikeFill
                else SparkIcons.LikeOutline,
                contentDescription = null,
                // White disc behind the heart so it stays visible on any background
                modifier = Modifier.drawBehind {
                    // The radius is the larger side of the icon's draw area, so the disc is twice
                    // that size across and extends past the icon's bounds.
                    drawCircle(
                        color = Color.White,
                        radius = size.maxDimension
                    )
                },
                tint = if (isSaved) SparkTheme.colors.error else SparkTheme.colors.neutral,
                size = IconSize.Small
            )
        }
    )
}
