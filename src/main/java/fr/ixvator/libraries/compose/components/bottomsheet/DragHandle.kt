/*
 * Draws the bottom sheet drag handle as a fixed 32 by 4 dp bar, clipped to the theme's large shape
 * and filled with onSurfaceVariant at 40 percent alpha. A preview renders the handle inside
 * PreviewTheme once for each ThemeVariant that ThemeProvider supplies. Both read their colors and
 * shapes from BrikkeTheme.
 */
package fr.ixvator.libraries.compose.components.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.PreviewTheme
import fr.ixvator.libraries.compose.utils.ThemeProvider
import fr.ixvator.libraries.compose.utils.ThemeVariant

/**
 * Composable function for the bottom sheet handle indicator.
 *
 * @param modifier Optional modifier to apply to the handle.
 */
@Composable
public fun DragHandle(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, and the fixed size, clip and background are
    // appended after it.
    Box(
        modifier = modifier
            .width(32.dp)
            .height(4.dp)
            .clip(BrikkeTheme.shapes.large)
            .background(BrikkeTheme.colors.onSurfaceVariant.copy(alpha = 0.40f))
    )
}

@Preview
@Composable
fun PreviewDragHandle(
    @PreviewParameter(ThemeProvider::class) theme: ThemeVariant,
) = PreviewTheme(theme) {
    // The background-colored Surface gives the translucent handle a backdrop that matches the
    // previewed theme.
    Surface(color = BrikkeTheme.colors.background) {
        // The 4 dp padding keeps the handle off the Surface edges, so its clipped shape stays
        // visible in the preview.
        Box(modifier = Modifier.padding(4.dp)) {
            DragHandle()
        }
    }
}
