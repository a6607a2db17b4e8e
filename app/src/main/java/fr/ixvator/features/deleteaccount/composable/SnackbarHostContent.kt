/*
 * Places a snackbar host on screen that shows each snackbar it receives from the given state with
 * the default component.
 */
package fr.ixvator.features.deleteaccount.composable

import androidx.compose.runtime.Composable

import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState

@Composable
internal fun SnackbarHostContent(snackbarHostState: SnackbarHostState) {
    // Each snackbar the host state shows is drawn here, so screens only need to call showSnackbar.
    SnackbarHost(
        snackbarHostState,
        snackbar = { data -> Snackbar(data) }
    )
}
