/*
 * Hosts snackbars for the feature using the shared design-system host and snackbar components.
 */
package fr.ixvator.features.dallano

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState

@Composable
fun DallaNoSnackbarHost(snackbarHostState: SnackbarHostState) {
    // Each snackbar data the host currently shows is drawn with the default Snackbar.
    SnackbarHost(snackbarHostState) {
        Snackbar(it)
    }
}
