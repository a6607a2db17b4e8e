/*
 * Shows a short snackbar with the label URL as its message, then calls onDismiss only when the
 * result is Dismissed, not on other results.
 */
package adview.callbacks

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import app.snackbar.SnackbarHostState

suspend fun shortDismissCoroutine(
    snackbarHostState: SnackbarHostState,
    labelUrl: String,
    onDismiss: () -> Unit,
) {
    val snackbarResult = snackbarHostState.showSnackbar(
        message = labelUrl,
        duration = SnackbarDuration.Short,
    )
    if (snackbarResult == SnackbarResult.Dismissed) onDismiss()
}
