/*
 * Reacts to the send-return button state each time it runs. Success calls onSuccess, Error shows a
 * short snackbar and then calls onComplete, and any other state does nothing.
 */
package app.callbacks11

import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.State
import app.snackbar.SnackbarHostState
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel
import kotlinx.coroutines.CoroutineScope

internal class SendReturnCoroutine(
    val state: LorraRioFormViewModel.LorraRioUiState,
    val onSuccess: Function0<Unit>,
    val message: String,
    val onComplete: Function0<Unit>,
    val stateFlow: State<SnackbarHostState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val sendState = state.sendReturnButtonState
        when (sendState) {
            LorraRioFormViewModel.SendReturnButtonState.Success -> {
                onSuccess.invoke()
            }

            LorraRioFormViewModel.SendReturnButtonState.Error -> {
                val host = stateFlow.value
                val duration: SnackbarDuration = SnackbarDuration.Short
                host.showSnackbar(message, duration = duration)
                // onComplete runs only after showSnackbar has returned, so it waits for the
                // snackbar call to finish.
                onComplete.invoke()
            }

            else -> {}
        }
    }
}
