/*
 * Shows a short unknown-error snackbar only for OnlineStatusEvent.Error and ignores every other
 * event.
 */
package fr.ixvator.features.profileonlinestatusconsent.preference

import android.content.res.Resources
import fr.ixvator.features.profileonlinestatusconsent.R as StringsR
import app.chat.SnackbarDuration
import app.snackbar.SnackbarHostState

suspend fun showErrorSnackbarSuspend(
    event: OnlineStatusEvent,
    snackbarController: SnackbarHostState,
    resources: Resources,
    onDismiss: () -> Unit,
) {
    if (event == OnlineStatusEvent.Error) {
        snackbarController.showSnackbar(
            message = resources.getString(StringsR.string.global_error_unknown_message),
            duration = SnackbarDuration.Short,
        )
        // onDismiss runs only after showSnackbar has returned, and never for events other than
        // Error.
        onDismiss()
    }
}
