/*
 * Renders the leading icon slot through Decoration in the given color, without the alignment box
 * or text style that the other decorators pass.
 */
package fr.ixvator.libraries.compose.components.textfields

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class DecoratedLeading(
    private val leadingIconColor: Color,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Decoration(
            contentColor = leadingIconColor,
            content = content
        )
    }
}
