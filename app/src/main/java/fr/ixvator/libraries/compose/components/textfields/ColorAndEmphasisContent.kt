/*
 * Builds a composable wrapper that sets LocalContentAlpha around the given content, so that
 * content reads the chosen alpha.
 */
package fr.ixvator.libraries.compose.components.textfields

import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

@Suppress("FunctionName")
internal fun ColorAndEmphasisContent(
    contentAlpha: Float?,
    content: @Composable () -> Unit,
    contentColor: Color,
): @Composable () -> Unit {
    return {
        if (contentAlpha != null) {
            CompositionLocalProvider(
                LocalContentAlpha provides contentAlpha,
                content = content
            )
        } else {
            // When no explicit alpha is given, only the alpha channel of contentColor is used; its
            // RGB part is ignored here.
            CompositionLocalProvider(
                LocalContentAlpha provides contentColor.alpha,
                content = content
            )
        }
    }
}
