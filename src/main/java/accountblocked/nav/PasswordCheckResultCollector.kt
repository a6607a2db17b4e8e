/*
 * Copies the current passwordCheckResult from the Compose state into the view model's
 * passwordCheckFlow. It reads the value once per call, so later changes reach the flow only when
 * it is called again.
 */
package accountblocked.nav

import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordViewModel
import fr.ixvator.libraries.verifypassword.VerifyPasswordState

/**
 * Pushes the current password check result of [passwordState] into the ViewModel's
 * passwordCheckFlow.
 */
class PasswordCheckResultCollector(
    private val viewModel: AccountBlockedNewPasswordViewModel,
    private val passwordState: androidx.compose.runtime.MutableState<VerifyPasswordState>,
) {
    fun collectPasswordCheckResult() {
        val passwordCheckResult = passwordState.value.passwordCheckResult
        viewModel.passwordCheckFlow.value = passwordCheckResult
    }
}
