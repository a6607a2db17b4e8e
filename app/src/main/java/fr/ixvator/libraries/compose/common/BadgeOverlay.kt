/*
 * Draws any given content and, when the overlay text is non-empty, lays a round, half-transparent
 * badge with that text over its centre. The badge's size comes from the OverlayStyle and its text
 * style from getTextStyle. Because the Box draws its children in order, content is drawn first and
 * the badge on top.
 */
package fr.ixvator.libraries.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

@Composable
fun BadgeOverlay(
    overlayText: String?,
    overlayStyle: OverlayStyle,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        content()
        // A null or empty string shows the content alone, but blank text such as a single space
        // still draws the badge.
        if (overlayText != null && overlayText.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .size(overlayStyle.overlaySize)
                    .clip(SparkTheme.shapes.full)
                    .background(
                        SparkTheme.colors.surfaceInverse.copy(
                            alpha = 0.5f,
                        )
                    )
                    .align(Alignment.Center),
            ) {
                Text(
                    text = requireNotNull(overlayText),
                    modifier = Modifier.align(Alignment.Center),
                    color = SparkTheme.colors.onSurfaceInverse,
                    textAlign = TextAlign.Center,
                    style = overlayStyle.getTextStyle(),
                )
            }
        }
    }
}

@Composable
fun OverlayStyle.getTextStyle(): TextStyle = when (this) {
    // Each style maps to the highlight variant of a theme typography entry, and since this when is
    // an expression, every new OverlayStyle value needs a branch here.
    OverlayStyle.SMALL -> SparkTheme.typography.caption.highlight
    OverlayStyle.MEDIUM -> SparkTheme.typography.body2.highlight
    OverlayStyle.LARGE -> SparkTheme.typography.body1.highlight
}
