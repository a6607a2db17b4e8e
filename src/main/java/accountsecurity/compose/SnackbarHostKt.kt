package accountsecurity.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.snackbar.SnackbarHostState
import ui.snackbar.AppSnackbarHost

/**
 * Shows the snackbar host for the given state; the host always uses the default modifier.
 */
@Composable
fun SecurityDashboardSnackbarHost(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier
) {
    AppSnackbarHost(snackbarHostState, Modifier)
}
