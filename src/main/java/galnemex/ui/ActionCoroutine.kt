package galnemex.ui

import app.snackbar.SnackbarHostState
import app.snackbar.SnackbarVisualsImpl
import kotlinx.coroutines.CoroutineScope

/**
 * Shows [visuals] on [hostState]. Kind 7 shows only the message and style
 * of [visuals], leaving the other options at their defaults.
 */
fun ActionCoroutine(
    hostState: SnackbarHostState,
    visuals: SnackbarVisualsImpl,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    if (kind == 7) {
        // Only the message and style are passed on, so any other option set on visuals is ignored.
        hostState.showMessage(visuals.message, style = visuals.style)
    } else {
        // Other kinds pass visuals whole, keeping all its options.
        hostState.showSnackbar(visuals)
    }
}
