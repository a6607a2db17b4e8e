/*
 * Wraps the color palette in a Surface filled with the theme background, so every item is drawn
 * against that color.
 */
package fr.ixvator.libraries.compose.tokens

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.BrikkeTheme

/**
 * Shows colors in a [Surface] composable.
 */
@Composable
internal fun ColorSurface() {
    Surface(
        color = BrikkeTheme.colors.background,
    ) { ColorPalette() }
}
