/*
 * Serves as a (message, color) callback that launches a snackbar in the given scope. The call
 * returns immediately, before the snackbar appears.
 */
package ixbevel.messages

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.snackbar.SemanticColor
import app.snackbar.SnackbarHostState

public class ColorMessageLauncher(
    private val scope: CoroutineScope,
    private val repository: SnackbarHostState,
) :
    Function2<String, SemanticColor, Unit> {
    override fun invoke(message: String, colors: SemanticColor): Unit {
        scope.launch {
            repository.showSnackbar(message = message, colors = colors)
        }
    }
}
