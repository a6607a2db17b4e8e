/*
 * Renders the snackbars queued on the given host state using the design system's Snackbar, with
 * the given colors or the default set.
 */
package fr.ixvator.features.zalrevik.views.snackbar

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarColors

@Composable
internal fun ZalreVikSnackBar(
    hostState: SnackbarHostState,
    colors: SnackbarColors = SnackbarColors.Default
) {
    SnackbarHost(hostState = hostState) {
        // The lambda parameter is the SnackbarData the host is currently showing.
        Snackbar(it, colors = colors)
    }
}
