/*
 * Suspending handler that reads the current password check result from the verify-password state
 * and passes it to the new-password view model, so the verifier's outcome reaches the form.
 */
package fr.ixvator.features.login.controller

import androidx.compose.runtime.State
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordViewModel
import fr.ixvator.libraries.verifypassword.VerifyPasswordState
import kotlinx.coroutines.CoroutineScope

public class AccountBlockedPasswordCheckLambda(
    private val viewModel: AccountBlockedNewPasswordViewModel,
    private val verifyPasswordState: State<VerifyPasswordState>,
) : suspend CoroutineScope.() -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.onPasswordCheckResult(accountBlockedVerifyPasswordState(verifyPasswordState).passwordCheckResult)
  }
}
