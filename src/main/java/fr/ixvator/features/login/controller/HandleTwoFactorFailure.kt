/*
 * Shows a snackbar for a network or technical failure in the enable-two-factor state, then tells
 * the view model that the failure was consumed. It reads the state value twice: once to pick the
 * message and once to decide whether to clear it.
 */
package fr.ixvator.features.login.controller

import android.content.Context
import androidx.compose.runtime.State
import fr.ixvator.features.login.R
import fr.ixvator.features.login.SnackBarEvent
import fr.ixvator.features.login.entities.EnableTwoFactorAuthState
import fr.ixvator.features.login.viewmodels.AccountBlockedEnableTwoFactorAuthViewModel
import fr.ixvator.libraries.standardlibraryextensions.ignored
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.handleTwoFactorFailure(
    onSnackbarEvent: (SnackBarEvent) -> Unit,
    context: Context,
    enableTwoFactorAuthViewModel: AccountBlockedEnableTwoFactorAuthViewModel,
    enableTwoFactorAuthState: State<EnableTwoFactorAuthState>
) {

    // Network and Technical map to localized error messages through the context. None and any
    // other failure type show nothing.
    when(enableTwoFactorAuthState.value.failure) {
        is EnableTwoFactorAuthState.Failure.None -> ignored

        is EnableTwoFactorAuthState.Failure.Network -> onSnackbarEvent(SnackBarEvent.Error(context.getString(R.string.login_network_error)))

        is EnableTwoFactorAuthState.Failure.Technical -> onSnackbarEvent(SnackBarEvent.Error(context.getString(R.string.login_technical_error)))

        else -> Unit
    }

    // Every failure other than None is consumed, even those of a type that showed no snackbar, so
    // no failure stays pending.
    if(enableTwoFactorAuthState.value.failure !is EnableTwoFactorAuthState.Failure.None) {

        enableTwoFactorAuthViewModel.failureConsumed()
    }
}
