/*
 * Builds a closeable dialog by passing DialogHost a close-button title and a padded, scrolling
 * text column. The host's close action and the title button both call the same onClose.
 */
package dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import modal.DialogCloseButton
import modal.DialogHost

/**
 * Composable for a closeable dialog ui element
 */
@Composable
internal fun CloseableDialog(
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied only to the host; the inner elements build their own
    // modifiers.
    DialogHost(
        onCloseClick = onClose,
        modifier = modifier,
        title = { DialogCloseButton(onClick = onClose) },
    ) {
        // Bottom padding comes before verticalScroll, so it sits outside the scrolling area.
        Column(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = ""
            )
        }
    }
}
