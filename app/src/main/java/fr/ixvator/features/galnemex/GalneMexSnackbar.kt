/*
 * Renders snackbars queued in a SnackbarHostState with Spark's Snackbar, and converts Spark
 * snackbar visuals into SnackbarEvent variants, choosing Error, Info or Success from their colors.
 */
package fr.ixvator.features.galnemex

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals

@Composable
fun GalneMexSnackbarHost(snackbarHostState: SnackbarHostState) {
    SnackbarHost(snackbarHostState) { snackbarData ->
        Snackbar(snackbarData)
    }
}

/**
 * Default colors map to Info; with no else branch, adding a SnackbarColors value breaks
 * compilation until it is mapped here.
 */
fun SnackbarSparkVisuals.toSnackBarEvent(): SnackbarEvent = when (colors) {
    SnackbarColors.Error -> SnackbarEvent.Error(message = message, startIcon = icon)
    SnackbarColors.Default -> SnackbarEvent.Info(message = message, startIcon = icon)
    SnackbarColors.Valid -> SnackbarEvent.Success(message = message, startIcon = icon)
}
