/*
 * Toggles biometric registration and applies the outcome. registerBiometric receives the current
 * hasBiometricRegistered flag and the DallaNoResult.Success. A successful result is tracked as
 * enabled or disabled, and the result is then folded into the view model's success or failure
 * handler.
 */
package fr.ixvator.features.biometricenrollment

import biometrictracking.BiometricDisabledTracking
import biometrictracking.BiometricEnabledTracking
import fr.ixvator.features.dallano.args.DallaNoResult
import app.outcome.Outcome.Success

class BiometricChangeHandler(
    private val viewModel: BiometricDashboardViewModel,
    private val success: DallaNoResult.Success
) {

    suspend operator fun invoke() {
        // The flag is read from stateFlow.value when invoke runs, so it reflects the last state
        // stored through setState.
        val result = viewModel.biometricToggle.registerBiometric(
            viewModel.stateFlow.value.hasBiometricRegistered,
            success
        )

        // Only a success is tracked, and tracking happens before the view model state changes; a
        // failure goes straight to the fold without any tracking event.
        if (result is Success) {
            if (result.value.isRegistered) {
                viewModel.biometricTracker.track(BiometricEnabledTracking)
            } else {
                viewModel.biometricTracker.track(BiometricDisabledTracking)
            }
        }

        result.fold(
            success = viewModel::handleBiometricChangeSuccess,
            failure = viewModel::handleBiometricChangeFailure
        )
    }

}
