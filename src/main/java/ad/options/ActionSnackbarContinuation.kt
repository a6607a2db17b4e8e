/*
 * Suspending SnackbarHostState extensions that show a message and then run a callback. The
 * callback runs either whenever showSnackbar returns, or only when that call reports
 * SnackbarResult.Dismissed. Each one awaits showSnackbar first, so the callback never runs before
 * that call completes.
 */
package ad.options

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import app.snackbar.SemanticColor
import app.snackbar.SnackbarHostState
import app.snackbar.SnackbarVisualsImpl

suspend fun SnackbarHostState.showShortErrorSnackbarUntilDismissed(
    message: String,
    onActionPerformed: () -> Unit
) {
    // The callback is skipped for any result other than Dismissed, such as ActionPerformed.
    if (showSnackbar(
            message = message,
            duration = SnackbarDuration.Short,
            semanticColor = SemanticColor.Error
        ) == SnackbarResult.Dismissed
    ) {
        onActionPerformed()
    }
}

suspend fun SnackbarHostState.showErrorSnackbarThenAction(
    message: String,
    onActionPerformed: () -> Unit
) {
    showSnackbar(
        message = message,
    )
    // Runs whatever result showSnackbar returned.
    onActionPerformed()
}

suspend fun SnackbarHostState.showLongErrorSnackbarThenAction(
    message: String,
    onActionPerformed: () -> Unit
) {
    showSnackbar(
        SnackbarVisualsImpl(
            message = message,
            duration = SnackbarDuration.Long,
            semanticColor = SemanticColor.Error
        )
    )
    // Like the previous function, this runs regardless of the returned result.
    onActionPerformed()
}

suspend fun SnackbarHostState.showErrorSnackbarOnDismissed(
    message: String,
    onDismissed: () -> Unit
) {
    if (showSnackbar(
            message = message
        ) == SnackbarResult.Dismissed
    ) {
        onDismissed()
    }
}

suspend fun SnackbarHostState.showShortErrorSnackbarOnDismissed(
    message: String,
    onDismissed: () -> Unit
) {
    if (showSnackbar(
            message = message,
            duration = SnackbarDuration.Short
        ) == SnackbarResult.Dismissed
    ) {
        onDismissed()
    }
}
