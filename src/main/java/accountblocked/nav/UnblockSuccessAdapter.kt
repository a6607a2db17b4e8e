/*
 * Turns a successful code result into the biometric-enrollment step. Every invoke runs three steps
 * in a fixed order: record the action, write the challenge through the view model's
 * SavedStateHandle, then queue ToBiometricEnrollment on pendingEvent. Nothing about the result is
 * checked first.
 */
package accountblocked.nav

import account.events.ToBiometricEnrollment
import app.account.biometric.AccountBlockedBiometricEnrollmentArgs
import app.login.twofactor.AccountBlockedViewModel
import biometric.BiometricEnrollmentArgs
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.features.login.entities.LoginAccountBlockedUnblockSuccessActionsTakenViewData

/**
 * Handles a successful code check in the account-blocked flow.
 *
 * Records the action taken, stores the challenge and emits [ToBiometricEnrollment] with the
 * enrollment args of the result.
 */
class UnblockSuccessAdapter(
    private val viewModel: AccountBlockedViewModel,
) : (DallaNoResult.Success) -> Unit {
    override fun invoke(result: DallaNoResult.Success) {
        // The action is added before the event is queued, so anything reading the actions after
        // ToBiometricEnrollment already sees this one.
        viewModel.addActionTaken(
            LoginAccountBlockedUnblockSuccessActionsTakenViewData(
                true,
                2132087472,
            ),
        )
        // The challenge is written under the key handle:challenge and is also passed in the
        // enrollment args below.
        viewModel.savedStateHandle.e(result.challenge, "handle:challenge")
        // The result's requestId becomes operationId, and isEligibleForBiometricEnrollment is
        // copied unchanged; this adapter does not check eligibility.
        viewModel.pendingEvent.pending(
            event = ToBiometricEnrollment(
                accountBlockedBiometricEnrollmentArgs = AccountBlockedBiometricEnrollmentArgs(
                    isEligibleForBiometricEnrollment = result.isEligibleForBiometricEnrollment,
                    biometricEnrollmentArgs = BiometricEnrollmentArgs(
                        purpose = result.purpose,
                        operationId = result.requestId,
                        challenge = result.challenge,
                    ),
                ),
            ),
        )
    }
}
