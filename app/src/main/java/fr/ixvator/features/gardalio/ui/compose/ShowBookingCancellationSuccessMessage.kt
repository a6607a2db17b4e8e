/*
 * Suspends while showing the given text in a Material 3 snackbar with no dismiss button.
 */
package fr.ixvator.features.gardalio.ui.compose

import androidx.compose.material3.SnackbarHostState

internal suspend fun showBookingCancellationSuccessMessage(
    state: SnackbarHostState,
    message: String
) {
    state.showSnackbar(
        message = message,
        withDismissAction = false
    )
}
