/*
 * Shows the given message as an error-colored snackbar on the supplied host state, and suspends
 * for as long as showSnackbar does.
 */
package fr.ixvator.features.gardalio.ui.compose

import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.showSnackbar

internal suspend fun showGenericErrorSnackbar(
    snackbarHostState: SnackbarHostState,
    genericErrorMessage: String
) {
    snackbarHostState.showSnackbar(
        message = genericErrorMessage,
        colors = SnackbarColors.Error
    )
}
