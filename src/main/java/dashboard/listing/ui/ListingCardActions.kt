/*
 * Provides two small composables. The first is a titled row whose trailing info icon runs the
 * caller's click handler. The second is an OK-only alert dialog with an empty title and text,
 * which reports dismissal through its button or through a dismiss request.
 */
package dashboard.listing.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ui.theme.LocalAppTypography

@Composable
fun ActionButton(
    onClick: () -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the title all the width left after the icon button, which pushes the
        // icon to the end of the row.
        Text(
            text = stringResource(2132085787),
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
            style = LocalAppTypography.current.title
        )
        IconButton(onClick = onClick) {
            Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
        }
    }
}

@Composable
fun DismissSheet(onDismiss: () -> Unit) {
    // Both the OK button and any dismiss request call onDismiss, so the caller must stop showing
    // the dialog itself.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(android.R.string.ok))
            }
        },
        title = {},
        text = {}
    )
}
