package fr.ixvator.libraries.compose.components.tags

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp

import fr.ixvator.libraries.compose.BrikkeTheme

@Suppress("MultipleEmitters")
object TagDefaults {

    /**
     * Sizes shared by the tag components; internal so callers go through the composables rather
     * than these values.
     */
    internal val MinHeight = 20.dp
    internal val OutlinedBorderSize = 1.dp
    internal val LeadingIconSize = 16.dp

    /**
     * Returns a [TagColors] with tonal color set.
     *
     * @param color the color of the component depending [color] params it could be contained, outlined etc
     */
    @Composable
    fun tonalColors(
        color: Color = BrikkeTheme.colors.secondary
    ): TagColors {
        // In light theme only the five theme colors are accepted, matched by equality; any other
        // color, including a copy with a different alpha, throws IllegalStateException during
        // composition.
        val backgroundColor = if (BrikkeTheme.colors.isLight) {
            when (color) {
                BrikkeTheme.colors.primary -> BrikkeTheme.colors.primaryContainer
                BrikkeTheme.colors.secondary -> BrikkeTheme.colors.secondaryContainer
                BrikkeTheme.colors.tertiary -> BrikkeTheme.colors.tertiaryContainer
                BrikkeTheme.colors.valid -> BrikkeTheme.colors.validContainer
                BrikkeTheme.colors.error -> BrikkeTheme.colors.errorContainer
                else -> error("Not supported tonal color")
            }
        } else {
            // Dark theme: a translucent version of the color is blended over the surface
            color.copy(alpha = 0.32f).compositeOver(BrikkeTheme.colors.surface)
        }
        // The content color is always secondary at 87% alpha, whatever color was passed in.
        return TagColors(
            backgroundColor = backgroundColor,
            contentColor = BrikkeTheme.colors.secondary.copy(alpha = 0.87f)
        )
    }

    /**
     * Returns a [TagColors] with filled color set.
     */
    @Composable
    fun filledColors(): TagColors = TagColors(
        backgroundColor = BrikkeTheme.colors.primary,
        contentColor = BrikkeTheme.colors.onPrimary,
    )

    /**
     * Returns a [TagColors] with outline color set.
     *
     * @param color the color of the border
     */
    @Composable
    fun outlineColors(
        color: Color = BrikkeTheme.colors.onSurface.copy(alpha = 0.32f)
            .compositeOver(BrikkeTheme.colors.surface)
    ): TagColors = TagColors(
        backgroundColor = Color.Transparent,
        contentColor = color,
    )
}
