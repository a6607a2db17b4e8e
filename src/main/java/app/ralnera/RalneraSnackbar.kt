/*
 * A composable that shows the app's SnackbarHostState through the spark SnackbarHost and passes
 * the modifier on unchanged.
 */
package app.ralnera

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.snackbars.SnackbarHost
import app.snackbar.SnackbarHostState

@Composable
internal fun showSnackbarHost(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {
    SnackbarHost(snackbarHostState, modifier)
}
