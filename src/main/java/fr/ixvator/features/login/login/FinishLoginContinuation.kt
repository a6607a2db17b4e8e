/*
 * Converts the view model's pending biometric post-login event into a FinishLoginSuccess value and
 * dispatches it, together with the switch-account flag, through the finish login repository. The
 * resulting Outcome is then handed back to the view model's success or failure handler.
 */
package fr.ixvator.features.login.login

import fr.ixvator.usecases.login.entities.FinishLoginSuccess
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success

/**
 * Dispatches the pending post-login event through the finish login repository and
 * routes the result to [LoginViewModel.handleFinishLoginSuccess] or
 * [LoginViewModel.handleFinishLoginFailure].
 */
internal suspend fun finishLoginContinuation(viewModel: LoginViewModel) {
    // Ok and TrustDevice each map one-to-one onto the FinishLoginSuccess case of the same name.
    val finishLoginResult = viewModel.finishLoginRepository.dispatchSuccess(
        isSwitchAccount = viewModel.isSwitchAccount,
        finishLoginSuccess = when (viewModel.pendingBiometricEvent) {
            is LoginState.Event.PostLoginEvent.Ok -> FinishLoginSuccess.Ok
            is LoginState.Event.PostLoginEvent.TrustDevice -> FinishLoginSuccess.TrustDevice
        }
    )
    // Both branches pass event = null, so the handlers get no extra event.
    when (finishLoginResult) {
        is Success -> viewModel.handleFinishLoginSuccess(finishLoginResult.value, event = null)
        is Failure -> viewModel.handleFinishLoginFailure(finishLoginResult.value, event = null)
    }
}
