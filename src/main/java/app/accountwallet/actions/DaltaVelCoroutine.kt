/*
 * Suspending collectors that turn DaltaVel view model streams into UI reactions. Intent states
 * either open the KYC form through action type 2 or show an error snackbar. Every data review
 * event shows that same error snackbar. Each collector suspends while it collects its flow, so
 * running both at once needs separate coroutines.
 */
package app.accountwallet.actions

import fr.ixvator.features.daltavel.ui.DaltaVelActivity
import kotlinx.coroutines.flow.collectLatest
import payouts.AccountEWalletIntentState
import app.snackbar.SemanticColor
import app.snackbar.SnackbarHostState
import app.snackbar.SnackbarVisualsImpl

// -- Coroutine & suspend-called helpers for DaltaVelActivity --

suspend fun collectDaltaVelIntentState(
    activity: DaltaVelActivity,
    snackbarHostState: SnackbarHostState,
) {
    // collectLatest cancels the handling of the previous state when a new one arrives, including a
    // snackbar call still being awaited.
    activity.payoutsViewModel.intentStateFlow.collectLatest {
        when (it) {
            AccountEWalletIntentState.NavigateToKyc -> DaltaVelAction(activity, 2).invoke()
            is AccountEWalletIntentState.StatusSnackbarError -> showDaltaVelError(
                activity,
                snackbarHostState,
            )
        }
    }
}

suspend fun showDaltaVelError(
    activity: DaltaVelActivity,
    snackbarHostState: SnackbarHostState,
) {
    // The message always comes from one fixed string resource. Nothing from the state or the event
    // is read into it.
    snackbarHostState.showSnackbar(
        SnackbarVisualsImpl(
            message = activity.getString(2132082740),
            style = SemanticColor.Error,
            withDismissAction = false,
        ),
    )
}

suspend fun collectDaltaVelErrors(
    activity: DaltaVelActivity,
    snackbarHostState: SnackbarHostState,
) {
    activity.dataReviewViewModel.events.collectLatest {
        showDaltaVelError(activity, snackbarHostState)
    }
}
