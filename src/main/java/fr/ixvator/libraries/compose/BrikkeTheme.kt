/*
 * Exposes the current theme tokens (colors, shapes and typography) through one object whose
 * getters read the matching composition locals. Each value resolves at the caller's position, so
 * an ancestor providing a different local changes what its descendants get.
 */
package fr.ixvator.libraries.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import fr.ixvator.libraries.compose.tokens.BrikkeColors
import fr.ixvator.libraries.compose.tokens.BrikkeShapes
import fr.ixvator.libraries.compose.tokens.BrikkeTypography
import fr.ixvator.libraries.compose.tokens.LocalBrikkeColors
import fr.ixvator.libraries.compose.tokens.LocalBrikkeShapes
import fr.ixvator.libraries.compose.tokens.LocalBrikkeTypography

public object BrikkeTheme {
    /**
     * Retrieves the current [BrikkeColors] at the call site's position in the hierarchy.
     */
    public val colors: BrikkeColors
        /**
         * The getter only reads a composition local and emits no UI, which is what allows the
         * read-only marker.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalBrikkeColors.current

    /**
     * Resolved the same way as colors, from the shapes local.
     */
    public val shapes: BrikkeShapes
        @Composable
        @ReadOnlyComposable
        get() = LocalBrikkeShapes.current

    public val typography: BrikkeTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalBrikkeTypography.current
}
