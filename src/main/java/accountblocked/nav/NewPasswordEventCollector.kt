/*
 * Consumes one pending event of the new-password screen per call. Error events go to p_2.o with a
 * message resource and onNavigateBack. A password update queues the next account-blocked
 * navigation event on AccountBlockedViewModel.failureEvent. The queued events are the ones
 * AccountBlockedNavigationHandler casts, so the unblock method here decides which screen opens
 * next.
 */
package accountblocked.nav

import account.events.ToAddPhoneNumberEvent
import account.events.ToEnableTwoFactorAuthenticationEvent
import account.events.ToUnblockSuccessEvent
import androidx.fragment.app.p_2
import app.login.twofactor.AccountBlockedViewModel
import app.snackbar.SnackbarVisualsImpl
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordState
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordState.Event.NetworkError
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordState.Event.None
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordState.Event.PasswordUpdated
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordState.Event.TechnicalError
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordState.Event.TooManyAttempts
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordViewModel
import fr.ixvator.features.login.entities.LoginAccountBlockedUnblockSuccessActionsTakenViewData
import fr.ixvator.features.login.entities.UnblockMethod

/**
 * Processes the pending event of the new-password screen.
 *
 * - [None] -> returns without doing anything.
 * - [NetworkError]/[TechnicalError]/[TooManyAttempts] -> shows an error snackbar.
 * - [PasswordUpdated] -> records the action taken and emits the next navigation event,
 *   chosen by the account's unblock method.
 *
 * After handling, the event state is reset via [AccountBlockedNewPasswordViewModel.saveState].
 *
 * @param onNavigateBack Receives the error snackbars.
 */
class NewPasswordEventCollector(
    private val onNavigateBack: (SnackbarVisualsImpl) -> Unit,
    private val successHandler: AccountBlockedViewModel,
    private val viewModel: AccountBlockedNewPasswordViewModel,
    private val stateFlow: androidx.compose.runtime.MutableState<AccountBlockedNewPasswordState>,
) {
    /**
     * None returns before the reset at the end, so the state is saved only when a real event was
     * handled. After the reset, a second call sees None and does nothing.
     */
    fun handleEvent() {
        when (val event = stateFlow.value.event) {
            is None -> return
            is NetworkError -> p_2.o(2132087451, onNavigateBack)
            is TechnicalError -> p_2.o(2132087462, onNavigateBack)
            is TooManyAttempts -> p_2.o(2132087465, onNavigateBack)
            is PasswordUpdated -> {
                // requestId and challenge are forwarded only in the Sms branch.
                val requestId = event.requestId
                val challenge = event.challenge
                // The password action must be added before the when below, because the
                // SmsWithTwoFactorAuthenticationAlreadyEnabled branch snapshots getActionsTaken
                // into ToUnblockSuccessEvent.
                successHandler.addActionTaken(
                    LoginAccountBlockedUnblockSuccessActionsTakenViewData(true, 2132087474))
                successHandler.failureEvent.pending(
                    event = when (successHandler.getUnblockAccount().unblockMethod) {
                        is UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled -> {
                            ToUnblockSuccessEvent(actionsTaken = successHandler.getActionsTaken())
                        }
                        is UnblockMethod.Email -> {
                            ToAddPhoneNumberEvent(maxSteps = successHandler.getUnblockAccount().unblockMethod.getStepCount())
                        }
                        is UnblockMethod.Sms -> {
                            // currentStep is the suggested method's index and maxSteps is the
                            // method's step count. The navigation handler divides them, so index 2
                            // with 3 steps shows progress of about 0.67.
                            ToEnableTwoFactorAuthenticationEvent(maxSteps = successHandler.getUnblockAccount().unblockMethod.getStepCount(),
                                currentStep = successHandler.getUnblockAccount().unblockMethod
                                    .getSuggestedMethod().getIndex(),
                                requestId = requestId,
                                challenge = challenge)
                        }
                    }
                )
            }
        }
        // The reset copies the ViewModel's own state holder value, not stateFlow, and keeps every
        // field except event.
        viewModel.saveState(state = viewModel.stateHolder.stateFlow.value.copy(event = None))
    }
}
