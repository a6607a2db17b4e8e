/*
 * Renders the error slot aligned to the top start through Decoration, using the theme's error
 * color and small typography whatever the field state.
 */
package fr.ixvator.libraries.compose.components.textfields

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import fr.ixvator.libraries.compose.BrikkeTheme

internal class DecoratedError(
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(contentAlignment = Alignment.TopStart) {
            // Unlike the counter, no enabled or error flag affects the color.
            Decoration(
                contentColor = BrikkeTheme.colors.error,
                textStyle = BrikkeTheme.typography.small,
                content = content
            )
        }
    }
}
