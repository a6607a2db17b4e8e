/*
 * Shows the caller's generic error message as an error-colored snackbar on the given host; being a
 * suspend function, it must run inside a coroutine.
 */
package fr.ixvator.features.gardalio.ui.compose

import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.showSnackbar

internal suspend fun showConfirmationErrorSnackbar(
    snackbarHostState: SnackbarHostState,
    genericErrorMessage: String
) {
    snackbarHostState.showSnackbar(
        message = genericErrorMessage,
        colors = SnackbarColors.Error
    )
}
