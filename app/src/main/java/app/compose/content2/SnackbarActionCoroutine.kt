/*
 * Shows a long snackbar with an action label on the host state held in the given State and waits
 * for its result, then calls onAction if the action was performed or onDismissed if it was
 * dismissed.
 */
package app.compose.content2

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.State
import com.fenlelia.spark.components.snackbars.SnackbarHostState

suspend fun SnackbarActionCoroutine(
    message: String,
    actionLabel: String,
    onDismissed: () -> Unit,
    onAction: () -> Unit,
    snackbarHostStateState: State<Any?>
) {
    // The unchecked cast fails at runtime if the held value is null or of another type.
    val snackbarHostState = snackbarHostStateState.value as SnackbarHostState
    val result = snackbarHostState.showSnackbar(
        message = message,
        actionLabel = actionLabel,
        duration = SnackbarDuration.Long
    )
    when (result) {
        SnackbarResult.Dismissed -> onDismissed()
        SnackbarResult.ActionPerformed -> onAction()
    }
}
