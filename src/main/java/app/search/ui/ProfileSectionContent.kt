/*
 * Lays out a vertically centered row. The row holds a back button labelled with the title and,
 * only when isContentVisible is true, the search content. The remaining parameters pass straight
 * through to SearchBarContent, along with a fixed 44dp height.
 */
package app.search.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

@Composable
internal fun SearchBarRow(
    onBackClick: () -> Unit,
    isContentVisible: Boolean,
    message: String,
    timestamp: Long,
    isEnabled: Boolean,
    subtitle: String,
    onPrimaryClick: (String) -> Unit,
    onSecondaryClick: (String) -> Unit,
    onTertiaryClick: () -> Unit,
    onQuaternaryClick: () -> Unit,
    onAction: () -> Unit,
    options: SearchBarOptions,
    focusRequester: FocusRequester,
    title: String,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBackClick) {
            Text(
                text = title,
            )
        }
        // The search content is only shown next to the button when requested
        if (isContentVisible) {
            // The arguments are positional, so their order must match SearchBarContent's parameter
            // list. The height modifier sits between options and focusRequester.
            SearchBarContent(
                message,
                timestamp,
                isEnabled,
                subtitle,
                onPrimaryClick,
                onSecondaryClick,
                onTertiaryClick,
                onQuaternaryClick,
                onAction,
                options,
                Modifier.height(44.dp),
                focusRequester,
            )
        }
    }
}
