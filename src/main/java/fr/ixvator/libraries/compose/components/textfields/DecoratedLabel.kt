/*
 * Renders the label through Decoration with a text style interpolated by label progress between
 * the large and small typography, optionally recolored.
 */
package fr.ixvator.libraries.compose.components.textfields

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.lerp
import fr.ixvator.libraries.compose.BrikkeTheme

internal class DecoratedLabel(
    private val labelProgress: Float,
    private val labelContentColor: Color,
    private val content: @Composable () -> Unit,
    private val shouldOverrideTextStyleColor: Boolean,
    private val labelTextStyleColor: Color
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Progress 0 gives the large style, 1 gives the small one, and 0.5 gives values halfway
        // between them.
        val style = lerp(
            BrikkeTheme.typography.large,
            BrikkeTheme.typography.small,
            labelProgress
        )
        Decoration(
            contentColor = labelContentColor,
            textStyle = if (shouldOverrideTextStyleColor) {
                style.copy(color = labelTextStyleColor)
            } else {
                style
            },
            contentAlpha = null,
            content = content
        )
    }
}
