/*
 * Shows a short snackbar and calls the given callback only when it ends as Dismissed.
 */
package app.oblarex.effects

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import com.fenlelia.spark.components.snackbars.SnackbarHostState

internal suspend fun ShowShortMessageThenDismiss(
    snackbarHostState: SnackbarHostState,
    message: String,
    onConfirmationErrorSnackBarDismissed: () -> Unit
) {
    // An ActionPerformed result skips the callback, so it runs only on a plain dismissal.
    if (snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short) == SnackbarResult.Dismissed) {
        onConfirmationErrorSnackBarDismissed()
    }
}
