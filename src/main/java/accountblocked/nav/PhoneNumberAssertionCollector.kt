/*
 * Reacts to one phone-number assertion event per call. Network and technical errors become error
 * snackbars built from string resources. A certified number is turned into a
 * PhoneNumberCertifiedEvent queued on AccountBlockedViewModel.loadingEvent. The class never clears
 * the event itself: onDone is the only follow-up, and the caller supplies it.
 */
package accountblocked.nav

import account.events.PhoneNumberCertifiedEvent
import android.content.res.Resources
import app.login.twofactor.AccountBlockedViewModel
import app.snackbar.SemanticColor
import app.snackbar.SnackbarVisualsImpl
import fr.ixvator.features.login.code.PhoneNumberAssertionState
import fr.ixvator.features.login.code.PhoneNumberAssertionState.Event.NetworkError
import fr.ixvator.features.login.code.PhoneNumberAssertionState.Event.None
import fr.ixvator.features.login.code.PhoneNumberAssertionState.Event.PhoneNumberCertified
import fr.ixvator.features.login.code.PhoneNumberAssertionState.Event.TechnicalError
import fr.ixvator.features.login.entities.LoginAccountBlockedUnblockSuccessActionsTakenViewData

/**
 * Handles the event of a [PhoneNumberAssertionState]: errors show a snackbar through [onError];
 * a certified phone number records the action taken and emits a [PhoneNumberCertifiedEvent].
 *
 * [onDone] runs after every event except [None].
 */
class PhoneNumberAssertionCollector(
    private val state: PhoneNumberAssertionState,
    private val onError: (SnackbarVisualsImpl) -> Unit,
    private val resources: Resources,
    private val successHandler: AccountBlockedViewModel,
    private val onDone: () -> Unit,
) {
    /**
     * Returning on None skips onDone, so onDone fires only after a snackbar or a queued event.
     */
    fun handleState() {
        when (val event = state.event) {
            is None -> return
            is NetworkError -> onError(SnackbarVisualsImpl(
                message = resources.getString(2132087451),
                style = SemanticColor.Error))
            is TechnicalError -> onError(SnackbarVisualsImpl(
                message = resources.getString(2132087462),
                style = SemanticColor.Error))
            is PhoneNumberCertified -> {
                val requestId = event.requestId
                val challenge = event.challenge
                // Recording the action first means any later getActionsTaken call already includes
                // the phone-number step.
                successHandler.addActionTaken(
                    LoginAccountBlockedUnblockSuccessActionsTakenViewData(true, 2132087476))
                // Arguments are positional: request id, step count, suggested method index, then
                // challenge. These are the same step count and index that the Sms branch of
                // NewPasswordEventCollector sends.
                successHandler.loadingEvent.pending(
                    event = PhoneNumberCertifiedEvent(
                        requestId,
                        successHandler.getUnblockAccount().unblockMethod.getStepCount(),
                        successHandler.getUnblockAccount().unblockMethod
                            .getSuggestedMethod().getIndex(),
                        challenge)
                )
            }
        }
        onDone()
    }
}
