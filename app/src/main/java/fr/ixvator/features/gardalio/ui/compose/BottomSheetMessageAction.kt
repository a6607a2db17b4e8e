/*
 * Turns a CoroutineScope and a Material 3 SnackbarHostState into a non-blocking callback that
 * shows each received message as a snackbar.
 */
package fr.ixvator.features.gardalio.ui.compose

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun bottomSheetMessageAction(
    scope: CoroutineScope,
    state: SnackbarHostState
): (String) -> Unit = { message ->
    scope.launch {
        state.showSnackbar(message = message, withDismissAction = false)
    }

    Unit
}
