package accountsecurity.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.snackbar.SnackbarHostState
import ui.snackbar.AppSnackbarHost

/**
 * Shows the snackbar host for the given state; the host uses the given modifier.
 */
@Composable
fun SecurityDashboardSnackbarHost(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier
) {
    AppSnackbarHost(snackbarHostState, modifier)
}
