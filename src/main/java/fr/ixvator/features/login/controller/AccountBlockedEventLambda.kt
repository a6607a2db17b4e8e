/*
 * Suspending handler, run in a coroutine scope, that reads the pending event from the new-password
 * state and reacts to it. Network, technical and too-many-attempts errors each show a snackbar
 * with a localized message. A password update hands the request id, challenge and secure-login
 * cookie to the navigation graph view model. After any real event it calls onEventConsumed on the
 * view model.
 */
package fr.ixvator.features.login.controller

import android.content.Context
import androidx.compose.runtime.State
import fr.ixvator.features.login.R
import fr.ixvator.features.login.SnackBarEvent
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordState
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordViewModel
import fr.ixvator.features.login.viewmodels.AccountBlockedNavGraphViewModel
import kotlinx.coroutines.CoroutineScope

public class AccountBlockedEventLambda(
    private val onSnackbarEvent: (SnackBarEvent) -> Unit,
    private val context: Context,
    private val graphViewModel: AccountBlockedNavGraphViewModel,
    private val viewModel: AccountBlockedNewPasswordViewModel,
    private val state: State<AccountBlockedNewPasswordState>,
) : suspend CoroutineScope.() -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // None returns early, so onEventConsumed is skipped when there is nothing to consume, while
    // every other branch falls through to it.
    when (val event = accountBlockedNewPasswordState(state).event) {
      is AccountBlockedNewPasswordState.Event.None -> return // Do nothing
      is AccountBlockedNewPasswordState.Event.NetworkError -> {
        onSnackbarEvent(SnackBarEvent.Error(context.getString(R.string.login_network_error)))
      }

      is AccountBlockedNewPasswordState.Event.TechnicalError -> {
        onSnackbarEvent(SnackBarEvent.Error(context.getString(R.string.login_technical_error)))
      }

      is AccountBlockedNewPasswordState.Event.TooManyAttempts -> {
        onSnackbarEvent(SnackBarEvent.Error(context.getString(R.string.login_too_many_attempts_error)))
      }

      is AccountBlockedNewPasswordState.Event.PasswordUpdated -> {
        graphViewModel.onPasswordEvent(event.requestId, event.challenge, event.secureLoginCookie)
      }
    }
    viewModel.onEventConsumed()
  }
}
