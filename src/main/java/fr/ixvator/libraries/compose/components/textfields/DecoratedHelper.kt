/*
 * Renders the helper slot aligned to the top start through Decoration, in the theme's onSurface
 * color and small typography.
 */
package fr.ixvator.libraries.compose.components.textfields

import androidx.compose.foundation.layout.Box
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import fr.ixvator.libraries.compose.BrikkeTheme

internal class DecoratedHelper(
    private val helper: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(contentAlignment = Alignment.TopStart) {
            // Passes Material's medium content alpha, which the counter and error decorators do
            // not pass.
            Decoration(
                contentColor = BrikkeTheme.colors.onSurface,
                textStyle = BrikkeTheme.typography.small,
                contentAlpha = ContentAlpha.medium,
                content = helper
            )
        }
    }
}
