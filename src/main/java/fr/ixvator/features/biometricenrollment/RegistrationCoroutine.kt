/*
 * Tracks the skip action with the original section, then calls remoteService.p with the stored
 * purpose, request id and challenge.
 */
package fr.ixvator.features.biometricenrollment

import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import biometric.EmptySerializable
import biometric.tracking.SkipBiometricAction

internal suspend fun BiometricEnrollmentViewModel.runRegistration() {
    // Track the skip action
    biometricTracker.track(
        SkipBiometricAction(
            enrollmentArgs = originalSection
        )
    )

    // Either way the registration ends up ignored
    when (remoteService.p(biometricsArgs.purpose, biometricsArgs.requestId, biometricsArgs.challenge)) {
        is Success -> handleRegistrationResult(isRegistered = false)
        is Failure -> setState(
            stateFlow.value.copy(
                loadingState = LoadingState.IDLE,
                event = BiometricEnrollmentState.Event.BiometricRegistrationIgnored(EmptySerializable())
            )
        )
    }
}
