/*
 * Turns a label string into composable content, shown either inside a plain tooltip or as
 * receiver-scoped text.
 */
package ui.tooltip

import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import texts.Text
import tooltips.PlainTooltip

internal fun tooltipLabel(text: String): @Composable TooltipScope.() -> Unit = {
    PlainTooltip(content = { Text(text) })
}

/**
 * Blank or whitespace-only text renders nothing.
 */
internal fun <S> tagLabel(text: String): @Composable S.() -> Unit = {
    if (!text.isBlank()) {
        Text(text)
    }
}
