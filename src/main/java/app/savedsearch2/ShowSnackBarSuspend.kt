/*
 * Sends a short snackbar through one of two controller calls, chosen by type. What the function
 * returns depends on which path runs.
 */
package app.savedsearch2

import androidx.compose.material3.SnackbarDuration
import app.snackbar.SemanticColor
import app.snackbar.SnackbarController
import app.snackbar.SnackbarVisualsImpl
import kotlinx.coroutines.CoroutineScope

/**
 * Shows a success or main snackbar with the given message and title.
 */
 internal suspend fun CoroutineScope.showSnackBarSuspend(
    snackBarController: SnackbarController,
    message: String,
    title: String,
    type: Int
): Any? {

    // Type 0 builds full visuals with the Success intent and returns showSnackbar's result. Any
    // other type uses showMessage with the Main intent.
    return if (type == 0) {
        snackBarController.showSnackbar(
            SnackbarVisualsImpl(
                message = message,
                title = title,
                semanticIntent = SemanticColor.Success,
                duration = SnackbarDuration.Short,
            )
        )
    } else {
        snackBarController.showMessage(
            message = message,
            title = title,
            semanticIntent = SemanticColor.Main,
            duration = SnackbarDuration.Short
        )
        // An explicit Unit gives this branch a defined result whatever showMessage returns.
        Unit
    }

}
