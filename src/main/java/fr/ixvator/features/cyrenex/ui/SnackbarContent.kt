/*
 * Supplies the snackbar slot: a SnackbarHost tied to the given host state, which draws each shown
 * snackbar as an LbcSnackbar holding only its message.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

private class SnackbarContent(
    private val snackBarHostState: SnackbarHostState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SnackbarHost(
            hostState = snackBarHostState,
            snackbar = { data ->
                LbcSnackbar(
                    action = null,
                    body = data.visuals.message,
                )
            },
        )
    }
}
