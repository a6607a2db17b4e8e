/*
 * Shows an error-colored snackbar with the given message, using the host read from the
 * MutableState when called; it must run inside a coroutine.
 */
package app.ui.availability

import androidx.compose.runtime.MutableState
import app.snackbar.SemanticColor
import com.fenlelia.spark.components.snackbars.SnackbarHostState

suspend fun ErrorNotifier(
    message: String,
    snackbarHostState: MutableState<SnackbarHostState>
) {
    snackbarHostState.value.showSnackbar(
        message = message,
        semanticColor = SemanticColor.Error
    )
}
