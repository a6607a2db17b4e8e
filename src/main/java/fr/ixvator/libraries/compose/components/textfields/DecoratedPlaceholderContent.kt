/*
 * Builds a composable that draws the placeholder inside a Box faded by placeholderAlphaProgress.
 * Through Decoration it takes the colour from colors.placeholderColor(enabled) and BrikkeTheme's
 * large typography; the caller supplies the Box modifier.
 */
package fr.ixvator.libraries.compose.components.textfields

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import fr.ixvator.libraries.compose.BrikkeTheme

@Suppress("FunctionName")
internal fun DecoratedPlaceholderContent(
    placeholderAlphaProgress: Float,
    colors: DefaultBrikkeTextFieldColors,
    enabled: Boolean,
    placeholder: @Composable () -> Unit
): @Composable (Modifier) -> Unit = { modifier ->
    Box(modifier = modifier.alpha(placeholderAlphaProgress)) {
        Decoration(
            contentColor = colors.placeholderColor(enabled).value,
            typography = BrikkeTheme.typography.large,
            content = placeholder
        )
    }
}
