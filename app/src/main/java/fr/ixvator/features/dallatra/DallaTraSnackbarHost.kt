/*
 * Shows each snackbar from the given host state with the Spark Snackbar component, so callers only
 * create and pass that state.
 */
package fr.ixvator.features.dallatra

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState

@Composable
fun DallaTraSnackbarHost(
    snackbarHostState: SnackbarHostState,
) {
    SnackbarHost(
        hostState = snackbarHostState,
    ) { snackbarData ->
        Snackbar(snackbarData)
    }
}
