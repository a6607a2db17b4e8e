/*
 * Shows one snackbar for a form error as a suspend block run in a CoroutineScope, then sends the
 * user's response back through one of two callbacks. Focus is cleared first, and the snackbar host
 * is read from the State at the moment the block runs.
 */
package app.callbacks11

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import app.snackbar.SnackbarHostState
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel
import kotlinx.coroutines.CoroutineScope

internal class LorraRioErrorCoroutine(
    val focusManager: FocusManager,
    val error: LorraRioFormViewModel.LorraRioFormError,
    val message: String,
    val actionLabel: String,
    val onActionPerformed: Function1<LorraRioFormViewModel.LorraRioFormError, Unit>,
    val onDismissed: Function0<Unit>,
    val stateFlow: State<SnackbarHostState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Passing false does not force focus off a node that refuses to release it.
        focusManager.clearFocus(false)
        // An empty pickup point list shows a timed snackbar without action; other errors wait for the user.
        val isEmpty = (error == LorraRioFormViewModel.LorraRioFormError.EmptyPickupPointsLorraRioFormError)
        val host = stateFlow.value
        val action = if (isEmpty) null else actionLabel
        val duration: SnackbarDuration = if (isEmpty) SnackbarDuration.Long else SnackbarDuration.Indefinite
        val snackbarResult = host.showSnackbar(message, actionLabel = action, duration = duration)
        // The result picks the callback: ActionPerformed passes the error back to
        // onActionPerformed, while Dismissed calls onDismissed with no argument.
        when (snackbarResult) {
            SnackbarResult.ActionPerformed -> onActionPerformed.invoke(error)
            SnackbarResult.Dismissed -> onDismissed.invoke()
        }
    }
}
