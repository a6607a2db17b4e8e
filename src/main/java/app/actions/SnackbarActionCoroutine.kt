/*
 * Shows a snackbar with the given message and action label, and suspends until it is dismissed or
 * its action is tapped. Kind 0 uses a long duration, and any other kind waits indefinitely.
 * onAction runs only when the action is performed, and a dismissal does nothing.
 */
package app.actions

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import app.snackbar.SnackbarController
import kotlinx.coroutines.CoroutineScope

class SnackbarActionCoroutine(
    val host: SnackbarController,
    val message: String,
    val actionLabel: String,
    val onAction: () -> Unit,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // showSnackbar suspends until a result arrives, so onAction runs after the
                // snackbar has closed.
                val result = host.showSnackbar(message, actionLabel, duration = SnackbarDuration.Long)
                when (result) {
                    SnackbarResult.Dismissed -> {
                    }
                    SnackbarResult.ActionPerformed -> {
                        onAction()
                    }
                }
            }
            else -> {
                val result = host.showSnackbar(message, actionLabel, duration = SnackbarDuration.Indefinite)
                when (result) {
                    SnackbarResult.Dismissed -> {
                    }
                    SnackbarResult.ActionPerformed -> {
                        onAction()
                    }
                }
            }
        }
    }
}
