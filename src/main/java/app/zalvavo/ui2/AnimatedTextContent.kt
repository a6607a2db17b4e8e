/*
 * Draws one character as text in a fixed color, with the typography picked from the box size and
 * passed through copyWithNormalWeight.
 */
package app.zalvavo.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ui.theme.LocalAppTypography
import ui.theme.copyWithNormalWeight

internal class AnimatedTextContent(
    private val variant: BoxSize,
    private val color: Color
) {
    /**
     * Called like a function; each call renders only the given character, turned into a
     * one-character string.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, char: Char) = com.fenlelia.features.ui.components.lambdas.TextComponent(
        text = char.toString(),
        style = when (variant) {
            LargeBoxSize -> LocalAppTypography.current.BodyText1
            MediumBoxSize -> LocalAppTypography.current.BodyText2
            SmallBoxSize -> LocalAppTypography.current.CaptionText1
        }.copyWithNormalWeight(),
        color = color
    )
}
