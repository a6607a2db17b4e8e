/*
 * Shows a long snackbar with flowId as text and source as action label, suspends until it closes,
 * then reports how it closed through one callback.
 */
package app.elronix.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

private suspend fun PurchaseFlowCoroutine(
    client: SnackbarHostState,
    flowId: String,
    source: String,
    onDismissed: () -> Unit,
    onActionPerformed: () -> Unit,
) {
    val result = client.showSnackbar(
        message = flowId,
        actionLabel = source,
        duration = SnackbarDuration.Long,
    )
    // SnackbarResult has only these two values, so exactly one callback runs per call.
    when (result) {
        SnackbarResult.Dismissed -> onDismissed()
        SnackbarResult.ActionPerformed -> onActionPerformed()
    }
}
