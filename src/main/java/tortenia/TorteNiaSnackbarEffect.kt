package tortenia

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import kotlinx.coroutines.CoroutineScope
import app.snackbar.SnackbarHostState
import snackbar.SnackbarIntent

/**
 * Coroutine block displaying a short success snackbar with a message provided as string resource.
 */
internal fun showSuccessSnackbar(
    context: Context,
    snackbarHostState: SnackbarHostState
): suspend CoroutineScope.() -> Unit = {
    snackbarHostState.showSnackbar(
        message = context.resources.getString(2132089577),
        intent = SnackbarIntent.Success,
        duration = SnackbarDuration.Short
    )
}

/**
 * Coroutine block displaying a short error snackbar with a message provided as string resource.
 */
internal fun showErrorSnackbar(
    context: Context,
    snackbarHostState: SnackbarHostState
): suspend CoroutineScope.() -> Unit = {
    snackbarHostState.showSnackbar(
        message = context.resources.getString(2132089576),
        intent = SnackbarIntent.Error,
        duration = SnackbarDuration.Short
    )
}
