/*
 * Shows a SnackbarHost as a composable no-argument function. The SnackbarHostState that the caller
 * supplies decides which snackbars appear and when they appear.
 */
package fr.ixvator.features.zalrevik.ui

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

internal class ZalreVikUi21(
    private val snackBarHostState: SnackbarHostState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SnackbarHost(snackBarHostState)
    }
}
