/*
 * Hands each message queued in the given host state to the design system's Snackbar, so login
 * screens show snackbars in one shared style.
 */
package fr.ixvator.features.login.controller

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState

@Composable
fun LoginSnackbarHost(snackbarHostState: SnackbarHostState) {
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { data -> Snackbar(data) }
    )
}
