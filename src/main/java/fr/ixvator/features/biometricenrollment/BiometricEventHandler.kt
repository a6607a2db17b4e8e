/*
 * Handles the pending dashboard event once. Otp goes to navigation with its id. Errors and
 * biometric updates go to int callbacks with a fixed value for each case, and unavailability goes
 * to a snackbar with a text from resources. After that, the event is reset to None through the
 * view model so it is not handled again.
 */
package fr.ixvator.features.biometricenrollment

import android.content.res.Resources
import app.navigation.handlers.NavigationHandler
import observable.ObservableState
import app.snackbar.SemanticColor
import app.snackbar.SnackbarVisualsImpl

class BiometricEventHandler(
    private val otpHandler: NavigationHandler,
    private val errorHandler: (Int) -> Unit,
    private val biometricHandler: (Int) -> Unit,
    private val unavailableHandler: (SnackbarVisualsImpl) -> Unit,
    private val resources: Resources,
    private val viewModel: BiometricDashboardViewModel,
    val stateFlow: ObservableState<BiometricDashboardState>
) {

    suspend operator fun invoke() {
        // The event comes from the observed stateFlow. For None the method returns early, so no
        // reset is written.
        when (val event = stateFlow.value.event) {
            is BiometricDashboardState.Event.None -> return

            is BiometricDashboardState.Event.Otp -> otpHandler.invoke(event.otpId)
            is BiometricDashboardState.Event.Error.Network -> errorHandler(2132084369)
            is BiometricDashboardState.Event.Error.Technical -> errorHandler(2132084371)
            is BiometricDashboardState.Event.Error.TooManyAttempts -> errorHandler(2132084373)
            is BiometricDashboardState.Event.BiometricUpdated -> {
                // Registered and unregistered updates pass different fixed values to the same
                // biometricHandler.
                if (event.isRegistered) {
                    biometricHandler(2132084361)
                } else {
                    biometricHandler(2132084360)
                }
            }

            is BiometricDashboardState.Event.BiometricUnavailable -> unavailableHandler.invoke(
                SnackbarVisualsImpl(
                    resources.getString(R.string.biometric_enrollment_wear_unavailable_message),
                    null,
                    SemanticColor.Neutral,
                    null,
                    true,
                    false,
                )
            )
        }

        // The reset copies the view model's own current state and changes only the event. Without
        // it, the next invoke would deliver the same navigation or message again.
        viewModel.setState(viewModel.stateFlow.value.copy(event = BiometricDashboardState.Event.None))

    }

}
