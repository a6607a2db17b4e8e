/*
 * Suspends while showing a success message on the component library's snackbar host, not the
 * Material 3 one.
 */
package fr.ixvator.features.gardalio.ui.compose

import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.showSnackbar

internal suspend fun showSelectionModificationSuccessMessage(
    state: SnackbarHostState,
    message: String
) {
    // This call is the library's imported extension, which takes the Valid colour set instead of a
    // dismiss flag.
    state.showSnackbar(
        message = message,
        colors = SnackbarColors.Valid
    )
}
