/*
 * Shows a long-duration snackbar with the error message and a retry action, suspending until it
 * closes. It then calls onRetry if the action was tapped, or onErrorSnackbarDismissed if the
 * snackbar was dismissed.
 */
package app.p2p.incident

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import com.fenlelia.spark.components.snackbars.SnackbarHostState

internal suspend fun SnackbarActionHandler(
    errorMessage: String,
    retryLabel: String,
    onErrorSnackbarDismissed: () -> Unit,
    onRetry: () -> Unit,
    snackbarHostState: MutableState<SnackbarHostState>
) {
    val result = snackbarHostState.value.showSnackbar(
        message = errorMessage,
        actionLabel = retryLabel,
        duration = SnackbarDuration.Long
    )
    when (result) {
        SnackbarResult.Dismissed -> onErrorSnackbarDismissed()
        SnackbarResult.ActionPerformed -> onRetry()
    }
}
