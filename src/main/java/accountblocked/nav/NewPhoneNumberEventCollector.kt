package accountblocked.nav

import androidx.fragment.app.K_2
import app.snackbar.SemanticColor
import app.snackbar.SnackbarVisualsImpl
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberState
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberState.Event.NetworkError
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberState.Event.None
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberState.Event.TechnicalError
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberState.Event.TooManyAttemptsError
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberState.Event.VerifyPhoneNumber

/**
 * Inspects the [AccountBlockedNewPhoneNumberState] and handles its event.
 * [VerifyPhoneNumber] triggers verification; error variants show
 * snackbar errors; None is a no-op. [onDone] runs after every other event.
 *
 * @param onVerify Called with the [VerifyPhoneNumber] event.
 * @param onError Called with a localized error snackbar for errors.
 */
class NewPhoneNumberEventCollector(
    private val state: AccountBlockedNewPhoneNumberState,
    private val onVerify: (VerifyPhoneNumber) -> Unit,
    private val onError: (SnackbarVisualsImpl) -> Unit,
    private val context: K_2,
    private val onDone: () -> Unit,
) {
    /**
     * A None event returns before onDone, so onDone runs only for events that were actually
     * handled.
     */
    fun handleEvent() {
        when (val event = state.event) {
            is None -> return
            is VerifyPhoneNumber -> onVerify(event)
            is NetworkError -> onError(SnackbarVisualsImpl(message = context.getString(2132087451),
                style = SemanticColor.Error))
            is TechnicalError -> onError(SnackbarVisualsImpl(message = context.getString(2132087462),
                style = SemanticColor.Error))
            is TooManyAttemptsError -> onError(SnackbarVisualsImpl(message = context.getString(2132087465),
                style = SemanticColor.Error))
        }
        // onDone also runs after onVerify, so the event is consumed even while verification is
        // still running.
        onDone()
    }
}
