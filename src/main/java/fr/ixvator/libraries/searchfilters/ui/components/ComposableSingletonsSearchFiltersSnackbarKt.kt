/*
 * Holds one shared composable lambda that shows a Spark Snackbar for the given data, with its
 * action on a new line.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.snackbars.Snackbar

internal object ComposableSingletonsSearchFiltersSnackbarKt {
    val lambda1: @Composable (SnackbarData) -> Unit = {
        Snackbar(it, actionOnNewLine = true)
    }
}
