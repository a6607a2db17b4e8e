package fr.ixvator.features.login.login

import app.login5.FinishLoginData
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.usecases.login.entities.PasswordlessLoginCodecallbackFailure
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success

/**
 * Completes the passwordless login flow in two steps:
 *
 * 1. **Check the code** — Delegates to [handlePasswordlessLoginCode] with the forwarded
 *    [requestId] and [challenge]. Network and technical failures are surfaced as
 *    [LoginState.Event.Error.Network] and [LoginState.Event.Error.Technical].
 * 2. **Finish the login** — On success, the result is routed via
 *    [LoginViewModel.handleFinishLoginSuccess]. Failures are surfaced as error events.
 */
internal suspend fun passwordlessLoginContinuation(
    success: DallaNoResult.Success,
    viewModel: LoginViewModel
) {
    // Values are read once so that both the code check and the finish step use the same request id
    // and challenge.
    val requestId = success.requestId
    val challenge = success.challenge
    val purpose = success.purpose
    val isEligibleForBiometricEnrollment = success.isEligibleForBiometricEnrollment

    // Check the passwordless login code.
    val codeResult = viewModel.loginRepository.handlePasswordlessLoginCode(
        requestId = requestId,
        challenge = challenge,
    )
    // Only a failure needs handling; success continues to the finish step.
    when (codeResult) {
        is Success -> Unit
        is Failure -> {
            when (codeResult.value) {
                is PasswordlessLoginCodecallbackFailure.Network -> {
                    showLoginEvent(viewModel, LoginState.Event.Error.Network)
                }

                is PasswordlessLoginCodecallbackFailure.Technical -> {
                    showLoginEvent(viewModel, LoginState.Event.Error.Technical)
                }
            }
            // Returning here keeps finishLogin from running after a failed code check.
            return
        }
    }

    // Finish the login with the data of the checked code.
    val finishResult = Nf0.E_2.l {
        viewModel.finishLoginRepository.finishLogin(
            data = FinishLoginData(
                purpose = purpose,
                requestId = requestId,
                challenge = challenge,
                isEligibleForBiometricEnrollment = isEligibleForBiometricEnrollment
            ),
            isSwitchAccount = viewModel.isSwitchAccount
        )
    }
    // Finish failures are mapped to an event and shown, while success goes to the shared
    // post-login handling.
    when (finishResult) {
        is Success -> viewModel.handleFinishLoginSuccess(finishResult.value, event = null)
        is Failure -> showLoginEvent(viewModel, mapFinishLoginFailure(finishResult.value))
    }
}

/**
 * Sets the error [event] on state and records it.
 */
private fun showLoginEvent(viewModel: LoginViewModel, event: LoginState.Event) {
    // Clearing isLoading together with setting the event keeps the spinner from staying up behind
    // the error.
    viewModel.setState(
        viewModel.state.value.copy(
            event = event,
            isLoading = false
        )
    )
    // The event's string form is logged under a fixed payload tag, so every error from this flow
    // is grouped under one key.
    viewModel.logger.logError(
        exception = LoginCustomException(event.toString()),
        jsonPayload = "OnOtpRequiredCallbackResult"
    )
}
