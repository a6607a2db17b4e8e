/*
 * Renders the snackbars of a given host state with the error color scheme, showing only each
 * message's text in body2 style.
 */
package fr.ixvator.features.synozo.ui.form.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState

@Composable
public fun SynoZoErrorSnackBar(snackbarHostState: SnackbarHostState, modifier: Modifier = Modifier) {
    SnackbarHost(snackbarHostState) { data ->
        Snackbar(
            colors = SnackbarColors.Error
        ) {
            // The caller's modifier is applied to the text inside the snackbar, not to the host or
            // the snackbar container.
            Text(data.visuals.message, modifier, style = SparkTheme.typography.body2)
        }
    }
}
