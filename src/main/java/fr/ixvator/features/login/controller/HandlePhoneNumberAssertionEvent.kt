/*
 * Turns the current phone number assertion state into UI effects. Network and technical errors
 * become snackbar messages built from string resources. A certified phone number is passed to the
 * graph view model along with the secure login cookie.
 */
package fr.ixvator.features.login.controller

import android.content.res.Resources
import androidx.compose.runtime.State
import fr.ixvator.features.login.R
import fr.ixvator.features.login.SnackBarEvent
import fr.ixvator.features.login.code.PhoneNumberAssertionState
import fr.ixvator.features.login.code.PhoneNumberAssertionViewModel
import fr.ixvator.features.login.viewmodels.AccountBlockedNavGraphViewModel

// Reacts to the pending phone number assertion event, then marks it as consumed.
suspend fun handlePhoneNumberAssertionEvent(
    onSnackbarEvent: (SnackBarEvent) -> Unit,
    resources: Resources,
    graphViewModel: AccountBlockedNavGraphViewModel,
    secureLoginCookie: String,
    viewModel: PhoneNumberAssertionViewModel,
    state: State<PhoneNumberAssertionState>
) {
    // None returns at once, so the consume call below is skipped. PhoneNumberCertified passes its
    // requestId and challenge with a true flag. Any other event type does nothing here but still
    // goes on to be consumed.
    when(val event = state.value.event) {
        is PhoneNumberAssertionState.Event.None -> return

        is PhoneNumberAssertionState.Event.NetworkError -> onSnackbarEvent(SnackBarEvent.Error(resources.getString(R.string.login_network_error)))

        is PhoneNumberAssertionState.Event.TechnicalError -> onSnackbarEvent(SnackBarEvent.Error(resources.getString(R.string.login_technical_error)))

        is PhoneNumberAssertionState.Event.PhoneNumberCertified -> graphViewModel.onPhoneNumberEvent(event.requestId, event.challenge, secureLoginCookie, true)

        else -> Unit
    }

    // Runs for every event except None, so each event's effect fires once and the event does not
    // stay pending to be handled again.
    viewModel.onEventConsumed()
}
