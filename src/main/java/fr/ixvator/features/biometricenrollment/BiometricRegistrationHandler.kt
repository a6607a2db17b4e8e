/*
 * Requests a biometric change and stores the outcome as the dashboard's next event. The fold of
 * enrollmentService.z yields an Otp event with the request id on success. On failure it yields a
 * Network, Technical or TooManyAttempts error. The state is written with loading cleared so
 * BiometricEventHandler can act on the event.
 */
package fr.ixvator.features.biometricenrollment

import account.EmptyRequestState
import account.RequestBiometricChangeSuccess
import account.RequestNetworkFailure
import account.RequestTooManyAttemptsFailure

class BiometricRegistrationHandler(
    private val viewModel: BiometricDashboardViewModel,
) {

    suspend operator fun invoke() {
        val event = viewModel.enrollmentService.z()
            .fold(
                success = { result ->
                    BiometricDashboardState.Event.Otp((result as RequestBiometricChangeSuccess).requestId)
                },
                failure = { failure ->
                    when (failure) {
                        is RequestNetworkFailure -> BiometricDashboardState.Event.Error.Network
                        is EmptyRequestState -> BiometricDashboardState.Event.Error.Technical
                        is RequestTooManyAttemptsFailure -> BiometricDashboardState.Event.Error.TooManyAttempts
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            )

        // Only event and isLoading change; the registration flags keep their stored values.
        val newState = viewModel.stateFlow.value.copy(event = event, isLoading = false)
        viewModel.setState(newState)
    }

}
