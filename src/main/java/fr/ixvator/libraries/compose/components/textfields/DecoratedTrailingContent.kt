/*
 * Wraps trailing content in Decoration using the given icon colour.
 */
package fr.ixvator.libraries.compose.components.textfields

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Suppress("FunctionName")
internal fun DecoratedTrailingContent(trailingIconColor: Color, content: @Composable () -> Unit): @Composable () -> Unit = {
    Decoration(
        contentColor = trailingIconColor,
        content = content
    )
}
