/*
 * Wraps material3's dropdown menu and menu item so that screens call Spark names. Each function
 * passes its arguments straight through; the menu adds only the Spark surface colour as its
 * container. By default the menu's popup is focusable.
 */
package com.fenlelia.spark.components.menu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.fenlelia.spark.SparkTheme

/** A menu shown while [expanded], closed through [onDismissRequest]. */
@Composable
public fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    properties: PopupProperties = PopupProperties(focusable = true),
    content: @Composable ColumnScope.() -> Unit,
) {
    // Only the container colour is set here; the rest of the menu's styling is left to material3.
    androidx.compose.material3.DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        offset = offset,
        properties = properties,
        containerColor = SparkTheme.colors.surface,
        content = content,
    )
}

/** An entry of a [DropdownMenu] showing [text], calling [onClick] when chosen. */
@Composable
public fun DropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // No colours are given, so the item keeps material3's default item colours.
    androidx.compose.material3.DropdownMenuItem(text = text, onClick = onClick, modifier = modifier, enabled = enabled)
}
