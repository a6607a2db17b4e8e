/*
 * Shows a text collapsed to two lines and, when it overflows, cuts it at a word delimiter and
 * appends a suffix. After the first cut, the text becomes toggleable and a clickable string
 * resource appears under it. Toggling expands it to unlimited lines and restores the full text.
 * Each new layout result stored by onTextLayout reruns the LaunchedEffect, which rewrites field.
 */
package search

import L1.s_2
import S1.m_2
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import components.Text
import theme.LocalTypography

/**
 * Characters at which truncation may cut the text.
 */
val delimiters = listOf(' ', '.', ',', '\n')

@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    placeholderText: String?,
    onAction: (Boolean) -> Unit = {},
) {
    // Renders nothing for null or blank input.
    if (placeholderText.isNullOrBlank()) return
    val suffix = stringResource(2132086482)
    var selected by remember { mutableStateOf(false) }
    var text by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Keyed on placeholderText, so a new text resets truncation and hides the toggle, while
    // selected is kept.
    var selectionChanged by remember(placeholderText) { mutableStateOf(false) }
    var field by remember(placeholderText) { mutableStateOf(placeholderText) }
    Column(modifier = modifier.fillMaxWidth()) {
        // Flips selected and reports the new value to onAction.
        val toggleSelected: () -> Unit = remember {
            {
                selected = !selected
                onAction(selected)
            }
        }
        Text(
            text = field,
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
                .toggleable(
                    enabled = selectionChanged,
                    value = selected,
                    onValueChange = { toggleSelected() },
                ),
            maxLines = if (selected) Int.MAX_VALUE else 2,
            onTextLayout = { text = it },
            style = LocalTypography.current.body,
        )
        // The link shows only while collapsed and after a truncation has happened.
        if (!selected && selectionChanged) {
            Text(
                text = stringResource(2132086483),
                modifier = Modifier.clickable(onClick = toggleSelected),
                style = LocalTypography.current.body.copy(
                    fontWeight = s_2.h,
                    textDecoration = m_2.c,
                ),
            )
        }
    }

    LaunchedEffect(text) {
        val layoutResult = text ?: return@LaunchedEffect
        // When expanded, the full text is restored so the unlimited-line layout shows all of it.
        if (selected) {
            field = placeholderText
        } else if (layoutResult.hasVisualOverflow) {
            // Cuts the text after the last visible delimiter and appends the suffix
            val lastVisibleIndex = layoutResult.getLineEnd(layoutResult.lineCount - 1, visibleEnd = true)
            // For example, a visible end of 80 and a 3-character suffix keep 77 characters.
            // Trailing non-delimiters are then dropped back to the last delimiter, and the suffix
            // is appended.
            field = placeholderText
                .take((lastVisibleIndex - suffix.length).coerceAtLeast(0))
                .dropLastWhile { it !in delimiters } + suffix
            // Stays true until placeholderText changes, enabling the toggle and the link.
            selectionChanged = true
        }
    }
}
