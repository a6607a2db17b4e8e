/*
 * A suspend effect that, each time it is launched, copies the current password-check result from
 * an observable state into the view model's passwordCheckResult state.
 */
package app.navigation9

import coroutines.LaunchScope

import fr.ixvator.features.forgotpassword.newpassword.NewPasswordViewModel
import fr.ixvator.libraries.verifypassword.VerifyPasswordState

import runtime.ObservableState

class PasswordCheckEffect(val viewModel: NewPasswordViewModel, val passwordState: ObservableState) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        // The state value is cast on every run, so it must hold a VerifyPasswordState or this line
        // throws ClassCastException.
        val passwordCheckResult = (passwordState.getValue() as VerifyPasswordState).passwordCheckResult
        viewModel.passwordCheckResult.updateState(null, passwordCheckResult)
    }
}
