/*
 * Shows a retry snackbar with the given message and action label for REFRESH and LOAD_MORE
 * fetching errors, marking the shared event state as Retry first; any other error kind changes
 * nothing and shows nothing.
 */
package fr.ixvator.features.proorders.ui.compose

import androidx.compose.runtime.MutableState
import com.fenlelia.spark.components.snackbars.SnackbarHostState

internal suspend fun showAdditionalFetchingErrorSnackbar(
    additionalFetchingError: ProOrdersComposeViewModel.AdditionalFetchingError,
    snackBarHostState: SnackbarHostState,
    message: String,
    actionLabel: String,
    snackBarEvent: MutableState<ProOrderSnackbarEvent?>
) {
    when (additionalFetchingError) {
        ProOrdersComposeViewModel.AdditionalFetchingError.REFRESH,
        ProOrdersComposeViewModel.AdditionalFetchingError.LOAD_MORE -> {
            // Retry is stored before the suspending show call, so the event state already holds it
            // by the time the snackbar is requested.
            snackBarEvent.value = ProOrderSnackbarEvent.Retry
            snackBarHostState.showSnackbar(message = message, actionLabel = actionLabel)
        }
        else -> {}
    }
}
