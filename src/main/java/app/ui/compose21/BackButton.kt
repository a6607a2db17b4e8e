/*
 * Draws a bar with an empty title whose only navigation icon is a back-arrow button that calls
 * onBackClick when tapped.
 */
package app.ui.compose21

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.composables.CloseButtonContent

@Composable
internal fun BackButton(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier sizes and places the whole bar, not the icon button inside it.
    CloseButtonContent(
        title = {},
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}
