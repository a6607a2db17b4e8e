/*
 * Shows a closeable dialog with a drop-off QR code title, a close button and content that displays
 * the QR image and can open the drop-off point finder.
 */
package app.dropoff

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.compose.lambdas.CloseableDialog

@Composable
fun DropOffQrCodeDialog(
    onClose: () -> Unit,
    showDropOffPoints: () -> Unit,
    qrCodeImageLink: String,
    modifier: Modifier = Modifier
) {
    // onClose is passed both to the dialog and to its close button, so either way of closing calls
    // the same callback.
    CloseableDialog(
            onClose = onClose,
            modifier = modifier,
            title = { DropOffQrCodeTitle() },
            navigationIcon = { DialogCloseButton(onClick = onClose) },
        ) {
            DialogContent(
                onOpenDropOffFinder = showDropOffPoints,
                qrCodeImageUrl = qrCodeImageLink
            )
        }
}
